package com.lanteno.dad.surplus.model.data.beans.request

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.utils.AppUtils
import j5.b_2

data class CompleteInfoRequest(
    @b_2("nn") var nickname: String = "",
    @b_2("av") var avatar: String = "",
    @b_2("phone") var phone: String = "",
    @b_2("email") var email: String = "",
    @b_2("birthday") var birthday: String = "",
    @b_2("verificationCode") var verificationCode: String = "",
    @b_2("ic") var invitationCode: String = "",
    @b_2("server") var server: Int = 0,
    @b_2("sub") var sub: Int = 0,
    @Transient var verificationCode1: String = "",
    @Transient var messageSubMail: Boolean = false,
    @Transient var messageSub: Boolean = false
) : BaseRequest() {
    /**
     * Avatar holds only a file name, appended to the fixed asset prefix.
     */
    fun avatarUrl(): String = "https://assets.example/avatar/" + avatar

    fun setUser(user: UserInfo) {
        this.phone = user.`phone`
        this.email = user.`email`
        this.nickname = user.`nickName`
        this.birthday = user.`birthday`
        this.avatar = user.`avatar`
        this.invitationCode = user.`invitationCode`
        // Server flags are 1 for subscribed; any other value reads as false.
        this.messageSub = user.`messageSub` == 1
        this.messageSubMail = user.`messageSubMail` == 1
    }

    /**
     * Clears sent fields only; sub, verificationCode1 and both subscription flags keep their
     * values.
     */
    fun reset() {
        this.nickname = ""
        this.phone = ""
        this.email = ""
        this.verificationCode = ""
        this.birthday = ""
        this.server = 0
        this.invitationCode = ""
        this.avatar = ""
    }

    /**
     * Birthday is a numeric string; a non-numeric value throws NumberFormatException.
     */
    fun birthdayDesc(): String = if (birthday.isNotEmpty()) AppUtils.formatDate(birthday.toLong()) else ""

    fun inviCode() = if (invitationCode.isNotEmpty()) "Already bound" else ""

    /**
     * The invite code field stays visible only until a code is bound.
     */
    fun inviCodeVisibility(): Int = if (invitationCode.isEmpty()) View.VISIBLE else View.INVISIBLE
}
