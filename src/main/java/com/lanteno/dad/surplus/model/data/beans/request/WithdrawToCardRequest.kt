package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class WithdrawToCardRequest(
    @b_2("amount")
    val amount: Int = 0,
    @b_2("orderNo")
    val orderNo: String = "",
) : BaseRequest()
