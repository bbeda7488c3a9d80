package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonField

/**
 * Both fields are required; balls is sent as one string value.
 */
data class ClaimFirstGameGiftReq(
    @JsonField("balls")
    val balls: String,
    @JsonField("lotteryNperId")
    val lotteryNperId: Long
):BaseRequest()
