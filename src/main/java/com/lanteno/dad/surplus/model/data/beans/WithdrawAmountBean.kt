package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

/**
 * 提现金额
 */
data class WithdrawAmountBean(val id: Int, val amount: String, var selected: Boolean = false) :
    Serializable
