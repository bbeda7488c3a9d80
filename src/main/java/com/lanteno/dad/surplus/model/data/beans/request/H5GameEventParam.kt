package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

import java.io.Serializable

/**
 * 说明: H5游戏事件参数
 *  @property gameId 游戏Id
 *  @property gameType 游戏标识
 *  @property event 游戏事件
 **/
data class H5GameEventParam(
    @b_2("gameId") val gameId: String,
    @b_2("gameType") val gameType: String,
    @b_2("event") val event: String,
):Serializable
