package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonName

//大赢家游戏URL
data class BigWinGameUrlReq(
    @JsonName("support")
    val support: String = "",
    @JsonName("gameType")
    val gameType: String = "",//游戏类型
    @JsonName("gameCode")
    val gameCode: String = "",//游戏CodeID
    @JsonName("proId")
    val proId: String? = "",//非必填
) : BaseRequest()
