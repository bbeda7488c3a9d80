/*
 * Gson body identifying a deposit message by amount, expire and userId, all sent as strings.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class DelDepositMsgReq(
    @SerializedName("amount") val amount: String,
    @SerializedName("expire") val expire: String,
    @SerializedName("userId") val userId: String
) : BaseRequest()
