package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable

/**
 * All three values arrive as strings, amount and expire included, and none has a default.
 */
data class DepositReceivedMsg(
    @b_2("amount") val amount: String,
    @b_2("expire") val expire: String,
    @b_2("userId") val userId: String,
) : Serializable
