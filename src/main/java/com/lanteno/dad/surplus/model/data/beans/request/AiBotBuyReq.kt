package com.lanteno.dad.surplus.model.data.beans.request

import j5.JsonName

data class AiBotBuyReq(
    @JsonName("lotteryId")
    val lotteryId: Long,
    @JsonName("balls")
    val balls: String,
    @JsonName("mul")
    val mul: Int
) : BaseRequest()
