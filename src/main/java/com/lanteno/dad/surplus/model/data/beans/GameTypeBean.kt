package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R

import j5.b_2

import java.io.Serializable

/**
 * 游戏类型
 */
data class GameTypeBean (
    @b_2("gameName")
    var gameName: String = "",
    @b_2("gameType")
    var gameType: String = "",


    @b_2("gameUrlAddress")
    var gameUrlAddress: String = "",

    @b_2("gameIconUrl")
    var gameIconUrl: String = "",

    @b_2("gameIntroduction")
    var gameIntroduction: String = "",// 游戏描述
) : Serializable{

    /**
     * Built once per instance on first access, with the same three fixed tags whatever gameType
     * holds.
     */
    private val tagList by lazy {
        val tags = ArrayList<GameTagBean>()
        tags.add(GameTagBean(R.drawable.ic_home_favor, "lottery"))
        tags.add(GameTagBean(R.drawable.ic_home_hot, "Buy the most"))
        tags.add(GameTagBean(R.drawable.ic_game_item_gift, "₹200/Prizes"))
        tags
    }

    /**
     * Returns the cached mutable list itself, so changes made by a caller show up in every later
     * call.
     */
    fun tagList(): ArrayList<GameTagBean> = tagList
}
