/*
 * Request carrying a lottery id, a balls string and a mul count, serialized with the base request
 * fields.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class AiBotBuyReq(
    @SerializedName("lotteryId")
    val lotteryId: Long,
    @SerializedName("balls")
    val balls: String,
    @SerializedName("mul")
    val mul: Int
) : BaseRequest()
