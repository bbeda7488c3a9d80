package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonField

/**
 * 领奖的参数
 */
data class ClaimBonusRequest(
    @JsonField("lotteryOrderId")
    val lotteryOrderId : Int
):BaseRequest()
