package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
  * 接口返回的数据：游戏自定义角标
*/
data class GameTagsBean(
    @SerializedName("bgColor")
    val bgColor: String = "",
    @SerializedName("fontColor")
    val fontColor: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("sortValue")
    val sortValue: Int = 0,
    @SerializedName("textContent")
    val textContent: String = "",
    @SerializedName("gameId")
    val gameId: Int = 0
) : Serializable
