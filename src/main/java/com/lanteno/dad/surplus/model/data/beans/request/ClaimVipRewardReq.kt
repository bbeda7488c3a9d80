/*
 * Gson request body pairing a required rewardId with a required server value.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class ClaimVipRewardReq(
    @SerializedName("rewardId")
    val rewardId: Int,
    @SerializedName("server")
    val server: Int,
): BaseRequest()
