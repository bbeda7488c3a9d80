/*
 * Describes one big-win entry as Gson reads it and turns its fields into display values: an avatar
 * URL, a VIP label, a highlight colour and a win label. getGame builds an AllGameBean from the
 * entry's own game fields plus a game URL the caller supplies.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.formatDecimal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BigWin(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("currentVipLevel")
    val currentVipLevel: Int,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("gameName")
    val gameName: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("gameType")
    val gameType: String,
    @SerializedName("support")
    val support: String,
    @SerializedName("gameCode")
    val gameCode: String,
    @SerializedName("proId")
    val proId: String?,
    @SerializedName("multiple")
    val multiple: Int,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("type")
    val type: Int, // 2 倍数, otherwise money
    @SerializedName("style")
    val style: Int, // 2..4 pick a highlight colour, others use the default grey
) : Serializable {
    val avatarUrl: String
        get() {
            return "https://assets.example/avatar/${avatar}"
        }
    /**
     * Only id, name, URL, support and type are passed, so every other AllGameBean field keeps its
     * default.
     */
    fun getGame(gameUrlAddress: String): AllGameBean {
        return AllGameBean(gameId = gameId, gameName = gameName, gameUrlAddress = gameUrlAddress, support = support, gameType = gameType)
    }
    /**
     * A currentVipLevel of 3 gives "V3".
     */
    fun vipLevelDes():String{
        return "V${currentVipLevel}"
    }

    fun winTimesColor(): String {
        return when (style) {
            2 -> "#2FEB67"
            3 -> "#2DCDFF"
            4 -> "#FF3DEC"
            else -> {
                //1 or others
                "#CCCCCC"
            }
        }
    }
    /**
     * Type 2 shows the multiple, so 15 gives "15X". Any other type shows the amount in thousands,
     * so 2500.0 becomes formatDecimal(2.5) followed by "K".
     */
    fun winTimesDes(): String {
        return if (type == 2) {
            "${multiple}X"
        } else "${formatDecimal(amount/1000)}K"
    }
}
