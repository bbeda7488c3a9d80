package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

import java.io.Serializable

/**
  * 接口返回的数据：游戏自定义角标
*/
data class GameTagsBean(
    @b_2("bgColor")
    val bgColor: String = "",
    @b_2("fontColor")
    val fontColor: String = "",
    @b_2("icon")
    val icon: String = "",
    @b_2("sortValue")
    val sortValue: Int = 0,
    @b_2("textContent")
    val textContent: String = "",
    @b_2("gameId")
    val gameId: Int = 0
) : Serializable
