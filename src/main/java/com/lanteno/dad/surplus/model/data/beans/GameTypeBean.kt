/*
 * Describes one game by name, type, URL, icon URL and introduction, each defaulting to an empty
 * string and mapped by Gson. Every instance also exposes a fixed list of three tags built on first
 * use.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 游戏类型
 */
data class GameTypeBean (
    @SerializedName("gameName")
    var gameName: String = "",
    @SerializedName("gameType")
    var gameType: String = "",


    @SerializedName("gameUrlAddress")
    var gameUrlAddress: String = "",

    @SerializedName("gameIconUrl")
    var gameIconUrl: String = "",

    @SerializedName("gameIntroduction")
    var gameIntroduction: String = "",// 游戏描述
) : Serializable{

    /**
     * Lazy, so the three tags, each with type 0, are created on the first tagList() call and
     * reused afterwards.
     */
    private val tagList by lazy {
        val tags = ArrayList<GameTagBean>()
        tags.add(GameTagBean(R.drawable.ic_home_favor, "lottery"))
        tags.add(GameTagBean(R.drawable.ic_home_hot, "Buy the most"))
        tags.add(GameTagBean(R.drawable.ic_game_item_gift, "₹200/Prizes"))
        tags
    }

    fun tagList(): ArrayList<GameTagBean> = tagList
}
