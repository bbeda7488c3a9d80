package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 说明: H5游戏事件参数
 *  @property gameId 游戏Id
 *  @property gameType 游戏标识
 *  @property event 游戏事件
 **/
data class H5GameEventParam(
    @SerializedName("gameId") val gameId: String,
    @SerializedName("gameType") val gameType: String,
    @SerializedName("event") val event: String,
):Serializable
