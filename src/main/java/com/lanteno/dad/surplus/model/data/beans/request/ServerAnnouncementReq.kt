/*
 * Request body with an optional redPacketId; Gson's default settings omit it when null.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class ServerAnnouncementReq(
    @SerializedName(value = "redPacketId") val redPacketId: Int? = null
) : BaseRequest()
