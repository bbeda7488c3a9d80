/*
 * Withdrawal order body: amount is an Int defaulting to 0, and userBankId a String defaulting to
 * empty.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class WithdrawOrderRequest(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("userBankId")
    val userBankId: String = "",
) : BaseRequest()
