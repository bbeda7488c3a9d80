/*
 * Gson-mapped deposit-received message with amount, expiry and user id, all strings without
 * defaults.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DepositReceivedMsg(
    @SerializedName("amount") val amount: String,
    @SerializedName("expire") val expire: String,
    @SerializedName("userId") val userId: String,
) : Serializable
