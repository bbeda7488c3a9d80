package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields are required; balls is sent as one string value.
 */
data class ClaimFirstGameGiftReq(
    @JsonField("balls")
    val balls: String,
    @JsonField("lotteryNperId")
    val lotteryNperId: Long
):BaseRequest()
