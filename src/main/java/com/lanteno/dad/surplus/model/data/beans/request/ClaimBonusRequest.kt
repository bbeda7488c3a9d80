package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * 领奖的参数
 */
data class ClaimBonusRequest(
    @JsonField("lotteryOrderId")
    val lotteryOrderId : Int
):BaseRequest()
