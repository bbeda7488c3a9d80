package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AppUtils

import j5.b_2

import java.io.Serializable

data class VipRewards(
    @b_2(value = "amount")
    val amount: Double = 0.0,
    @b_2(value = "countDown")
    var countDown: Long = 0,
    @b_2(value = "type")
    val type: String = ""
) : Serializable {
    fun amountDes() = amount.toString()

    /**
     * A countdown of zero or below shows "Ready" instead of a formatted time, so negative values
     * never reach the formatter.
     */
    fun countdownDes() = if (countDown > 0) {
        AppUtils.formatCountdown(countDown)
    } else {
        "Ready"
    }
}
