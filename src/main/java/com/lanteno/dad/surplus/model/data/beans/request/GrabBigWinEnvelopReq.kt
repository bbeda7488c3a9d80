package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Grab Big Win Envelop
 */
data class GrabBigWinEnvelopReq(
    @SerializedName(value = "redPacketId") val redPacketId: Int = 0
) : BaseRequest()
