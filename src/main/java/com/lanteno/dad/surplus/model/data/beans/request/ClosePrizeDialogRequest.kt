/*
 * Gson request body whose orderId is 0 unless the caller supplies one.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class ClosePrizeDialogRequest(
    @SerializedName("orderId")
    val orderId : Int = 0
):BaseRequest()
