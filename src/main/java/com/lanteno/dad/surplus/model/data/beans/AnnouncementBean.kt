package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

data class AnnouncementBean(
    @JsonName("expireTime") val expireTime: String = "",
    @JsonName("avatar") val avatar: String = "",
    @JsonName("vipLevel") val vipLevel: Int = 0,
    @JsonName("gameId") val gameId: Int = 0,
    @JsonName("gameName") val gameName: String = "",
    @JsonName("id") val id: Int = 0,
    @JsonName("multiple") val multiple: Int = 0,
    @JsonName("playUserName") val playUserName: String = "",
    @JsonName("redType") val redType: Int = 0,
    @JsonName("status") var status: Int = 0,
    @JsonName("style") val style: Int = 0,
    @JsonName("winAmount") val winAmount: Double = 0.0,
    @Transient var itemType: Int = 1,

    ) : Serializable {
    /**
     * Prefixes the raw avatar field with a fixed host path; an empty avatar still yields a URL
     * ending in "/".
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

    fun statusDes(): String {
        // Status 2 and any unlisted value show no label.
        return when (status) {
            0 -> "Open"
            // The line break splits the label across two lines.
            1 -> "None\nLeft"
            3 -> "Opened"
            else -> ""
        }
    }

    /**
     * Any style outside 1 to 3 falls back to grey.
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
