/*
 * Request body that Gson serializes under the keys amount and orderNo, which default to zero and
 * an empty string.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class WithdrawToCardRequest(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("orderNo")
    val orderNo: String = "",
) : BaseRequest()
