package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonField

/**
 * All order ids travel together in one required string field.
 */
data class CloseTradePopRequest(
    @JsonField("orderIds")
    val orderIds : String
):BaseRequest()
