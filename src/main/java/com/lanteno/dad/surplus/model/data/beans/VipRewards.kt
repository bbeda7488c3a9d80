/*
 * Carries a reward amount, type and countdown read from JSON, and turns the amount and countdown
 * into display text.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VipRewards(
    @SerializedName(value = "amount")
    val amount: Double = 0.0,
    @SerializedName(value = "countDown")
    var countDown: Long = 0,
    @SerializedName(value = "type")
    val type: String = ""
) : Serializable {
    fun amountDes() = amount.toString()

    /**
     * countDown is mutable, so the text follows its current value. Zero or less shows Ready, and a
     * positive value goes to AppUtils.formatCountdown.
     */
    fun countdownDes() = if (countDown > 0) {
        AppUtils.formatCountdown(countDown)
    } else {
        "Ready"
    }
}
