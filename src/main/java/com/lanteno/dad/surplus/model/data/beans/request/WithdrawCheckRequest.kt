package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonKey

/**
 * amount is a String here, while WithdrawOrderRequest sends amount as an Int.
 */
data class WithdrawCheckRequest(
    @JsonKey("amount")
    val amount: String,
    @JsonKey("userBankId")
    val userBankId: Long,
) : BaseRequest()
