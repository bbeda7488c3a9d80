/*
 * Holds the input of a password-reset screen and derives its checks and view visibilities from it.
 * Only password and rePassword lack @Transient, and Gson's default settings leave transient fields
 * out of the JSON. canResetPwd combines the letter-and-digit check, the six-character minimum and
 * equality of the two entries. resetStep with forgetPassword picks which of three step layouts
 * shows, and each OTP must be exactly six characters.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import android.view.View

import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import kotlin.jvm.Transient

data class ResetPasswordRequest(
    @SerializedName(value = "account") @Transient var account: String = "",
    @SerializedName(value = "password") var password: String = "", //新密码
    @SerializedName(value = "rePassword") var rePassword: String = "", //确认密码
    @SerializedName(value = "verificationCode") @Transient var verificationCode: String = "", //验证码

    @Transient var userId: Int = 0,
    @Transient var mobile: String = "",//手机号
    @Transient var mobileOtp: String = "",//手机验证码
    @Transient var email: String = "",//邮件地址
    @Transient var emailOtp: String = "",//邮件验证码
    @Transient var resetStep: Int = 0, //当前步骤（0、1、2）
    @Transient var showPwd: Boolean = false, //是否显示密码
    @Transient var showRePwd: Boolean = false, //是否显示确认密码
    @Transient var confirmCode: String = "",
    @Transient var forgetPassword: Boolean = false
) : BaseRequest() {

    /**
     * Exact string comparison, so two empty entries count as equal; canResetPwd still rejects them
     * through the other checks.
     */
    private fun passwordEquals() = password == rePassword

    /**
     * The && short-circuit fails an empty password before AppUtils is called.
     */
    fun containsNumberAndLetter(): Boolean = password.isNotEmpty() && AppUtils.hasLetterAndDigit(password)

    fun lengthPassed(): Boolean = password.length >= 6

    /**
     * For example, "abc123" with rePassword "abc123" gives true, while rePassword "abc124" gives
     * false.
     */
    fun canResetPwd(): Boolean = containsNumberAndLetter() && lengthPassed() && passwordEquals()


    /**
     * GONE rather than INVISIBLE frees the layout's space when no mobile number is set.
     */
    fun mobileOtpLayVisibility(): Int {
        return if (mobile.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun emailOtpLayVisibility(): Int {
        return if (email.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun mobileOtpPassed(): Boolean {
        return mobileOtp.length == 6
    }

    /**
     * The error stays hidden while the field is empty; "123" shows it, while "123456" hides it and
     * keeps its space.
     */
    fun mobileOtpErrorVisibility(): Int {
        return if (mobileOtp.isNotEmpty() && mobileOtp.length != 6) View.VISIBLE else View.INVISIBLE
    }

    fun emailOtpPassed(): Boolean {
        return emailOtp.length == 6
    }

    fun emailOtpErrorVisibility(): Int {
        return if (emailOtp.isNotEmpty() && emailOtp.length != 6) View.VISIBLE else View.INVISIBLE
    }

    /**
     * When forgetPassword is false, steps one and two stay GONE whatever resetStep holds.
     */
    fun stepOneVisibility(): Int {
        return if (resetStep == 0 && forgetPassword) View.VISIBLE else View.GONE
    }

    fun stepTwoVisibility(): Int {
        return if (resetStep == 1 && forgetPassword) View.VISIBLE else View.GONE
    }

    // Always shown when not in the forget-password flow
    fun stepThreeVisibility(): Int {
        return if (resetStep == 2 || !forgetPassword) View.VISIBLE else View.GONE
    }

}
