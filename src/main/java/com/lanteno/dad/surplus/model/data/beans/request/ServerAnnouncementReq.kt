package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * redPacketId is nullable, and null is its default.
 */
data class ServerAnnouncementReq(
    @JsonName(value = "redPacketId") val redPacketId: Int? = null
) : BaseRequest()
