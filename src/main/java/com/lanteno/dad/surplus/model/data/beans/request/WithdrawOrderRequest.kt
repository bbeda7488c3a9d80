package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Types are the reverse of WithdrawCheckRequest: amount is Int, userBankId is String.
 */
data class WithdrawOrderRequest(
    @JsonKey("amount")
    val amount: Int = 0,
    @JsonKey("userBankId")
    val userBankId: String = "",
) : BaseRequest()
