package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * All order ids travel together in one required string field.
 */
data class CloseTradePopRequest(
    @JsonField("orderIds")
    val orderIds : String
):BaseRequest()
