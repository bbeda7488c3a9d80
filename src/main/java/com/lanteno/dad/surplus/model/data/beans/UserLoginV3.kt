/*
 * Holds V3 login or account-creation input. Only account, password and invitationCode are sent,
 * because the transient fields (screen state) are skipped by Gson and Java serialization. opType
 * picks the texts, and the password and privacy checks gate the action button.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View.GONE
import android.view.View.VISIBLE
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * V3 Version
 */
data class UserLoginV3(
    @SerializedName("account")
    val account: String = "",

    @SerializedName("password")
    val password: String = "",

    @SerializedName("invitationCode")
    var invitationCode: String = "",

    @Transient
    var opType: Int = 1,//0: saved account login，1：real money account create

    @Transient
    var privacyChecked : Boolean = true,

    @Transient
    var showPwd: Boolean = false,

    @Transient
    var userId : String = ""
): BaseRequest(), Serializable {

    /**
     * opType 0 gives the login heading; every other value, not only 1, gives the create-account
     * heading.
     */
    fun opTips()= if(opType==0){
        "LOGIN TO EXISTING ACCOUNT"
    }else{
        "CREATE REAL MONEY ACCOUNT"
    }

    fun opTipsDetail()= if(opType==0){
        "if you already have an account please login here"
    }else{
        "please make a deposit to start trading real money"
    }

    fun opButtonDes()= if (opType == 0) {
        "LOGIN"
    } else {
        "Create Account"
    }

    /**
     * Example: an 8-character account with privacy checked and password "abc12345" passes only if
     * isLettersAndDigits accepts it. A 7-character password always fails.
     */
    fun opButtonEnabled()=containsNumberAndLetter() && lengthPassed() && account.length>=8 && privacyChecked

    fun lengthPassed() = password.length>=8

    /**
     * An empty password returns false without calling AppUtils.
     */
    fun containsNumberAndLetter() = if(password.isNotEmpty()){
        AppUtils.isLettersAndDigits(password)
    }else{
        false
    }

    /**
     * The check indicator shows only in create mode after something has been typed.
     */
    fun passwordCheckVisible()= if(opType==1 && password.isNotEmpty()) VISIBLE else GONE


}
