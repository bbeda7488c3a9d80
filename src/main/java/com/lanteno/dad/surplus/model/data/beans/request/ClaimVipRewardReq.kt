package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonField

/**
 * rewardId and server have no defaults, so callers must supply both.
 */
data class ClaimVipRewardReq(
    @JsonField("rewardId")
    val rewardId: Int,
    @JsonField("server")
    val server: Int,
): BaseRequest()
