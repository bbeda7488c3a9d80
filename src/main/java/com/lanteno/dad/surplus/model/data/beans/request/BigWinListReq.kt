package com.lanteno.dad.surplus.model.data.beans.request

import j5.JsonName

//大赢家游戏列表
data class BigWinListReq(
    @JsonName("timeMillis")
    val timeMillis: Long = -1,//默认-1
) : BaseRequest()
