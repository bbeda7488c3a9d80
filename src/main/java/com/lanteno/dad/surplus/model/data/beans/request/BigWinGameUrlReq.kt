package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

//大赢家游戏URL
data class BigWinGameUrlReq(
    @SerializedName("support")
    val support: String = "",
    @SerializedName("gameType")
    val gameType: String = "",//游戏类型
    @SerializedName("gameCode")
    val gameCode: String = "",//游戏CodeID
    @SerializedName("proId")
    val proId: String? = "",//非必填
) : BaseRequest()
