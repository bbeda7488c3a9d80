/*
 * Holds registration form state; of its own fields Gson serializes only mobile and password, since
 * the @Transient ones feed canRegister's checks and password-visibility toggles.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.utils.hasLetterAndDigit
import com.google.gson.annotations.SerializedName

/**
 * 注册请求
 */
data class RegisterRequest(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("rePassword")
    @Transient
    var rePassword: String = "",
    @SerializedName("uuid")
    @Transient
    var uuid: String = "",
    @SerializedName("verificationCode")
    @Transient
    var verificationCode: String = "",
    /**
     * 是否显示密码
     */
    @Transient
    var showPwd: Boolean = false,
    /**
     * 是否显示重复密码
     */
    @Transient
    var showRePwd: Boolean = false
) : BaseRequest() {

    private fun passwordEquals():Boolean{
        return password == rePassword
    }
    /**
     * Lengths are plain character counts, not digit checks: mobile must be exactly 10 characters
     * and the verification code exactly 5, alongside the password rules.
     */
    fun canRegister():Boolean{
        return mobile.length == 10 &&
                containsNumberAndLetter() &&
                lengthPassed() &&
                passwordEquals() &&
                verificationCode.length == 5
    }
    /**
     * isNotEmpty short-circuits, so hasLetterAndDigit only runs on a non-empty password.
     */
    fun containsNumberAndLetter() = password.isNotEmpty() && password.hasLetterAndDigit()
    fun lengthPassed() = password.length >= 8
}
