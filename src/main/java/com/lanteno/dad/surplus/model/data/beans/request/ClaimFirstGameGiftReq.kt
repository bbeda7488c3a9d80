/*
 * Gson request body with balls as a string and a lotteryNperId, neither defaulted.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class ClaimFirstGameGiftReq(
    @SerializedName("balls")
    val balls: String,
    @SerializedName("lotteryNperId")
    val lotteryNperId: Long
):BaseRequest()
