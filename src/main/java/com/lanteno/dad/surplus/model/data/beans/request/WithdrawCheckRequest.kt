package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * amount is a String here, while WithdrawOrderRequest sends amount as an Int.
 */
data class WithdrawCheckRequest(
    @JsonKey("amount")
    val amount: String,
    @JsonKey("userBankId")
    val userBankId: Long,
) : BaseRequest()
