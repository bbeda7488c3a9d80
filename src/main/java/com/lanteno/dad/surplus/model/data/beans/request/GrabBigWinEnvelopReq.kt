package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Grab Big Win Envelop
 */
data class GrabBigWinEnvelopReq(
    @JsonKey(value = "redPacketId") val redPacketId: Int = 0
) : BaseRequest()
