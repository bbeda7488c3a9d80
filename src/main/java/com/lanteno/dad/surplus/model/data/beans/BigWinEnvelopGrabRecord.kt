/*
 * Holds one red-packet grab parsed from JSON by its Gson names, and turns the raw fields into
 * display text, plus a check of whether the grab is the signed-in user's.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.sql.Date

data class BigWinEnvelopGrabRecord(
    @SerializedName("amount") val amount: Double,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("grabTime") val grabTime: Long,
    @SerializedName("id") val id: Int,
    @SerializedName("isLucky") val isLucky: Int,
    @SerializedName("loginAccount") val loginAccount: String,
    @SerializedName("redPacketId") val redPacketId: Int,
    @SerializedName("userId") val userId: Int,
    @SerializedName("vipLevel") val vipLevel: Int
) : Serializable{

    fun getAvatarUrl() = "https://assets.example/app/avatar/" + avatar
    fun claimAmount() = "${amount}"
    fun vipLevelDes() = "VIP ${vipLevel}"
    fun claimTimeDes() = AppUtils.dateFormat.format(Date(grabTime))
    fun isMe(): Boolean {
        // Matches only when the user id's decimal text equals the cached id exactly, e.g. 42
        // matches "42" but not "042".
        return userId.toString() == AppCacheData.currentUser().id
    }

}
