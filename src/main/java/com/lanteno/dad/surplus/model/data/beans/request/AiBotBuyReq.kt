package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonName

data class AiBotBuyReq(
    @JsonName("lotteryId")
    val lotteryId: Long,
    @JsonName("balls")
    val balls: String,
    @JsonName("mul")
    val mul: Int
) : BaseRequest()
