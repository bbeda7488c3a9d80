/*
 * Holds the sign-in reward result parsed by Gson and turns its amounts into "+"-prefixed display
 * strings and View visibility flags for binding. countdownStr is marked transient, so Gson and
 * Java serialization skip it. The dialog updates it through copy(countdownText), and nextCountdown
 * reads it.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View

import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SignInSuccessBean(
    @SerializedName("cashRain")
    val cashRain: Double,
    @SerializedName("countdown")
    var countdown: Int,
    @SerializedName("rechargeCashback")
    val rechargeCashback: Double,
    @SerializedName("signReward")
    val signReward: Int,
    @SerializedName("supportFound")
    val supportFound: Double,
    @SerializedName("activityRewardVo")
    val activityRewardVo: ActivityDetailBean?,
    @Transient
    var countdownStr: String = "00:00:00",
) : Serializable {

    /** A copy with the countdown text the sign-in dialog ticks (FragmentStateHandler). */
    fun copy(countdownText: String) = copy(countdownStr = countdownText)

    fun cashRainCount() = "+" + AppUtils.formatAmount(cashRain)
    /**
     * A zero or negative amount hides the row with GONE, so the row takes no layout space. The
     * other visibility methods use the same rule.
     */
    fun cashRainVisibility(): Int = if (cashRain > 0) View.VISIBLE else View.GONE

    // 充值返现
    fun cashbackCount() = "+" + AppUtils.formatAmount(rechargeCashback)
    fun cashbackVisibility(): Int = if (rechargeCashback > 0) View.VISIBLE else View.GONE

    /**
     * A null activityRewardVo gives "+0". Otherwise the amount is printed as is, without
     * AppUtils.formatAmount.
     */
    fun nextCount() = "+${activityRewardVo?.rewardAmount ?: 0}"

    // 倒计时
    fun nextCountdown() = "(${countdownStr})"

    // 今天获得
    fun todayCount() = "+${signReward}"

    // 助力基金
    fun supportFundCount() = "+" + AppUtils.formatAmount(supportFound)
    fun supportFundVisibility(): Int = if (supportFound > 0) View.VISIBLE else View.GONE

}
