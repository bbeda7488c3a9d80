/*
 * Withdrawal check body, both required: amount as a String, userBankId as a Long.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class WithdrawCheckRequest(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("userBankId")
    val userBankId: Long,
) : BaseRequest()
