package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * rewardId and server have no defaults, so callers must supply both.
 */
data class ClaimVipRewardReq(
    @JsonField("rewardId")
    val rewardId: Int,
    @JsonField("server")
    val server: Int,
): BaseRequest()
