package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonName

//大赢家游戏列表
data class BigWinListReq(
    @JsonName("timeMillis")
    val timeMillis: Long = -1,//默认-1
) : BaseRequest()
