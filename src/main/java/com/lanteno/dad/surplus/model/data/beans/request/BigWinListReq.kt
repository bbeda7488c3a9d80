package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

//大赢家游戏列表
data class BigWinListReq(
    @SerializedName("timeMillis")
    val timeMillis: Long = -1,//默认-1
) : BaseRequest()
