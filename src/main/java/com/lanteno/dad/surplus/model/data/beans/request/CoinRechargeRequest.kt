package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Request body for a coin recharge; amount defaults to 100 when omitted.
 */
data class CoinRechargeRequest(
    @b_2("amount") val amount: Int = 100,
    @b_2("description") val description: String = ""
) : BaseRequest()
