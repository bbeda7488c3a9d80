/*
 * Models one announcement entry parsed from JSON by Gson, and turns its raw codes into display
 * text and colour strings. The status, style, multiple and vipLevel codes each map to a label or
 * hex colour, with a fallback for unknown values.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * itemType is marked Transient, so Gson and Java serialization skip it; it stays 1 unless code
 * sets it.
 */
data class AnnouncementBean(
    @SerializedName("expireTime") val expireTime: String = "",
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("vipLevel") val vipLevel: Int = 0,
    @SerializedName("gameId") val gameId: Int = 0,
    @SerializedName("gameName") val gameName: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("multiple") val multiple: Int = 0,
    @SerializedName("playUserName") val playUserName: String = "",
    @SerializedName("redType") val redType: Int = 0,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("style") val style: Int = 0,
    @SerializedName("winAmount") val winAmount: Double = 0.0,
    @Transient var itemType: Int = 1,

    ) : Serializable {
    /**
     * Adds the raw avatar value to a fixed base path; an empty avatar yields the bare base path.
     */
    fun getAvatarUrl(): String = "https://assets.example/avatar/$avatar"

    fun longVipLevelDes(): String {
        return "VIP $vipLevel"
    }

    fun vipLevelDes(): String {
        return "V$vipLevel"
    }

    fun winningDes(): String {
        return "${multiple}X Winning"
    }

    /**
     * Only codes 0, 1 and 3 have labels, so status 2 or any other value returns an empty string.
     */
    fun statusDes(): String {
        return when (status) {
            0 -> "Open"
            1 -> "None\nLeft"
            3 -> "Opened"
            else -> ""
        }
    }

    /**
     * Styles 1 to 3 get their own colour, and any other value falls back to grey "#CCCCCC".
     */
    fun winTimesColor(): String {
        return when (style) {
            1 -> "#FF3DEC"
            2 -> "#2DCDFF"
            3 -> "#2FEB67"
            else -> "#CCCCCC"
        }
    }
}
