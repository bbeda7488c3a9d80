/*
 * Holds profile data sent as a Gson body under short JSON keys such as nn, av and ic, while the
 * three @Transient fields are left out of the JSON and serve the screen only. setUser fills it
 * from a UserInfo, reset clears the edited fields, and the helper methods turn stored fields into
 * display text and a view visibility.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName

data class CompleteInfoRequest(
    @SerializedName("nn") var nickname: String = "",
    @SerializedName("av") var avatar: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("birthday") var birthday: String = "",
    @SerializedName("verificationCode") var verificationCode: String = "",
    @SerializedName("ic") var invitationCode: String = "",
    @SerializedName("server") var server: Int = 0,
    @SerializedName("sub") var sub: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("pixKey") var pixKey: String = "",
    @SerializedName("userState") var userState: Int = 0,
    @Transient var verificationCode1: String = "",
    @Transient var messageSubMail: Boolean = false,
    @Transient var messageSub: Boolean = false
) : BaseRequest() {
    /**
     * Appends avatar to a fixed prefix, so an empty avatar yields the bare prefix.
     */
    fun avatarUrl(): String = "https://assets.example/avatar/" + avatar

    /**
     * Maps the Int flags to Booleans where only 1 counts as true; server, sub, name, pixKey,
     * userState and verificationCode are left as they were.
     */
    fun setUser(user: UserInfo) {
        this.phone = user.`phone`
        this.email = user.`email`
        this.nickname = user.`nickName`
        this.birthday = user.`birthday`
        this.avatar = user.`avatar`
        this.invitationCode = user.`invitationCode`
        this.messageSub = user.`messageSub` == 1
        this.messageSubMail = user.`messageSubMail` == 1
    }

    /**
     * Leaves sub, name, pixKey, userState, verificationCode1 and both subscription flags
     * unchanged.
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
     * birthday holds a number as text; non-numeric text makes toLong throw NumberFormatException.
     */
    fun birthdayDesc(): String = if (birthday.isNotEmpty()) AppUtils.formatDate(birthday.toLong()) else ""

    fun inviCode() = if (invitationCode.isNotEmpty()) "Already bound" else ""

    /**
     * INVISIBLE hides the invitation entry once a code is bound but keeps its layout space.
     */
    fun inviCodeVisibility(): Int = if (invitationCode.isEmpty()) View.VISIBLE else View.INVISIBLE
}
