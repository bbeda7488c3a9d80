package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonKey

/**
 * Types are the reverse of WithdrawCheckRequest: amount is Int, userBankId is String.
 */
data class WithdrawOrderRequest(
    @JsonKey("amount")
    val amount: Int = 0,
    @JsonKey("userBankId")
    val userBankId: String = "",
) : BaseRequest()
