/*
 * Gson request body for a coin recharge; amount defaults to 100 and description to empty.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class CoinRechargeRequest(
    @SerializedName("amount") val amount: Int = 100,
    @SerializedName("description") val description: String = ""
) : BaseRequest()
