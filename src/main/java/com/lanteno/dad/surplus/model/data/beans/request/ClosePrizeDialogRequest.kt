package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * orderId is sent as 0 when the caller passes no value.
 */
data class ClosePrizeDialogRequest(
    @JsonField("orderId")
    val orderId : Int = 0
):BaseRequest()
