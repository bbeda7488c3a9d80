/*
 * Holds V4 login or registration input, including server, verification code and uuid. When
 * defaults are used, the device fingerprint and token are read from AppCacheData at construction.
 * Transient fields carry screen state, while loginType is sent. opType and uuid decide which texts
 * and views appear, and enabling the action button needs only a 6-character password.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View.GONE
import android.view.View.VISIBLE
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.Signed
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.Gson

import com.google.gson.annotations.SerializedName

/**
 * V4 Version
 */
data class UserLoginV4(
    @SerializedName("account")
    var account: String = "",

    @SerializedName("password")
    var password: String = "",

    @SerializedName("invitationCode")
    var invitationCode: String = "",

    @SerializedName("server")
    var server: Int = 1,

    @SerializedName("verificationCode")
    var verificationCode: String = "",

    @SerializedName("uuid")
    var uuid: String = "",

    @Signed
    @SerializedName("deviceFingerprint")
    var deviceFingerprint: String = Gson().toJson(AppCacheData.deviceFingerprint),

    @Signed
    @SerializedName("deviceToken")
    var deviceToken: String = AppCacheData.deviceToken,

    @Transient
    var opType: Int = 0,//0: saved account login，1：real money account create

    @Transient
    var privacyChecked : Boolean = true,

    @Transient
    var showPwd: Boolean = false,

    @Transient
    var userId : String = "",
    @SerializedName("loginType")
    var loginType: Int = 1,//2: login with the saved fast account
    @Transient
    var amount: String = ""//the welcome bonus shown after registering
): BaseRequest() {

    /**
     * Builds a new UserData from the current account and password on every read, so edits made to
     * this object show up on the next read.
     */
    val userDataV2: UserData
        get() {
            val user = UserData(account,password)
            return user
        }

    fun opTipsDetail()= if(opType==0){
        "If you already have an account please login here"
    }else{
        "Please make a deposit to start trading real money"
    }

    fun opButtonDes()= if (opType == 0) {
        "Login"
    } else {
        "Create Account"
    }

    /**
     * Unlike V3, the letter-and-digit check is not required here. Example: password "123456" with
     * an 8-character account and privacy checked gives true.
     */
    fun opButtonEnabled()=lengthPassed() && account.length>=8 && privacyChecked

    fun lengthPassed() = password.length>=6

    /**
     * An empty password returns false without calling AppUtils.
     */
    fun containsNumberAndLetter() = if(password.isNotEmpty()){
        AppUtils.isLettersAndDigits(password)
    }else{
        false
    }

    /**
     * Only opType 1 with a non-empty password shows the indicator; 0 and any other value hide it.
     */
    fun passwordCheckVisible() = when(opType){
        0-> GONE
        1->{
            if(password.isNotEmpty()) VISIBLE else GONE
        }
        else-> GONE
    }

    /**
     * Needs both create mode and a uuid that is not empty.
     */
    fun verificationVisibility(): Int {
        return if(opType==1 && uuid.isNotEmpty()){
            VISIBLE
        }else{
            GONE
        }
    }

    /**
     * Ignores opType, so any non-empty uuid shows this view in either mode.
     */
    fun quickVerificationVisibility(): Int {
        return if(uuid.isNotEmpty()){
            VISIBLE
        }else{
            GONE
        }
    }


}
