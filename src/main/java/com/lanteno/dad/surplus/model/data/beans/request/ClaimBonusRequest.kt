package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * 领奖的参数
 */
data class ClaimBonusRequest(
    @SerializedName("lotteryOrderId")
    val lotteryOrderId : Int
):BaseRequest()
