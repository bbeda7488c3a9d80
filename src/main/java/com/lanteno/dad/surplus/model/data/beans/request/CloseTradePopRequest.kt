/*
 * Gson request body that sends orderIds as a single required string.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class CloseTradePopRequest(
    @SerializedName("orderIds")
    val orderIds : String
):BaseRequest()
