package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.formatDecimal

import j5.b_2

import java.io.Serializable

data class BigWin(
    @b_2("avatar")
    val avatar: String,
    @b_2("currentVipLevel")
    val currentVipLevel: Int,
    @b_2("gameId")
    val gameId: Int,
    @b_2("gameName")
    val gameName: String,
    @b_2("icon")
    val icon: String,
    @b_2("gameType")
    val gameType: String,
    @b_2("support")
    val support: String,
    @b_2("gameCode")
    val gameCode: String,
    @b_2("proId")
    val proId: String?,
    @b_2("multiple")
    val multiple: Int,
    @b_2("amount")
    val amount: Double,
    @b_2("type")
    val type: Int, // 2 倍数, otherwise money
    @b_2("style")
    val style: Int, // 2..4 pick a highlight colour, others use the default grey
) : Serializable {
    /**
     * Builds the full avatar address by appending avatar to a fixed base path.
     */
    val avatarUrl: String
        get() {
            return "https://assets.example/avatar/${avatar}"
        }
    /**
     * Uses the caller's game address as shzxWebsiteUrlAddress; only id, name, support and type are
     * carried over.
     */
    fun getGame(gameUrlAddress: String): AllGameBean {
        return AllGameBean(gameId = gameId, gameName = gameName, shzxWebsiteUrlAddress = gameUrlAddress, support = support, gameType = gameType)
    }
    fun vipLevelDes():String{
        return "V${currentVipLevel}"
    }

    /**
     * Style 1 and any unlisted value fall back to grey.
     */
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
     * Type 2 shows the multiple, e.g. 15 gives "15X"; otherwise amount in thousands, e.g. 2500.0
     * becomes formatDecimal(2.5) followed by "K".
     */
    fun winTimesDes(): String {
        return if (type == 2) {
            "${multiple}X"
        } else "${formatDecimal(amount/1000)}K"
    }
}
