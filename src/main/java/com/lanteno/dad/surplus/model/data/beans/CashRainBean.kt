/*
 * Holds one cash-rain recharge order as read by Gson and passed on as a Serializable, plus helpers
 * that turn its codes and amounts into display text, colors and View visibility constants. The
 * status field drives the status text, color, detail/error layouts and error message, while
 * claimedStatus drives the claim button and the countdown.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.graphics.Color
import android.view.View

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CashRainBean(
    @SerializedName("coverAmount") val coverAmount: Double,
    @SerializedName("ea") val ea: Long,
    @SerializedName("expireTime") var expireTime: Long,
    @SerializedName("id") val id: Int,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("rechargePb") val rechargePb: Double,
    @SerializedName("rechargePbAmount") val rechargePbAmount: Double,
    @SerializedName("rechargeSuccessAmount") val rechargeSuccessAmount: Double,
    @SerializedName("rechargeSuccessTime") val rechargeSuccessTime: Long,
    @SerializedName("rt") val rt: Int,
    @SerializedName("startCa") val startCa: Long,
    @SerializedName("status") val status: Int,
    @SerializedName("claimedStatus") val claimedStatus: Int, //1. can claim, 3. ended
    @SerializedName("totalPbAmount") val totalPbAmount: Double,
    @SerializedName("vipPb") val vipPb: Double,
    @SerializedName("vipPbAmount") val vipPbAmount: Double,
    @SerializedName("vl") val vl: Int
) : Serializable {
    /**
     * Transient fields are skipped by serialization, so callers set them after an object is built.
     */
    @Transient var dayProgress = 0
    @Transient var tabIndex = 6
    @Transient var icon = R.drawable.ic_vip0

    fun orderIdDes(): String {
        return "Order id: $orderId"
    }

    fun statusDes(): String {
        // Code 0 is in progress and 1 is success; every other value counts as failed, and
        // statusColor uses the same split.
        return when (status) {
            0 -> "In progress"
            1 -> "Success"
            else -> "Failed"
        }
    }

    fun statusColor(): Int {
        return when (status) {
            0 -> Color.WHITE
            1 -> Color.parseColor("#46E921")
            else -> Color.parseColor("#FF5A51")
        }
    }

    fun vipLevelDes(): String {
        return "VIP $vl"
    }

    fun vipBenefit(): String {
        // The amount is truncated to an Int before formatting, so 150.9 is formatted as 150, and
        // vipPb is appended as a Double, e.g. "×5.0%".
        return "${AppUtils.formatAmount(rechargeSuccessAmount.toInt().toString())}×$vipPb%"
    }

    fun rechargeAmount(): String {
        return AppUtils.formatAmount(rechargeSuccessAmount.toInt().toString())
    }

    fun rechargeTire(): String {
        return "${AppUtils.formatAmount(rechargeSuccessAmount.toInt().toString())}×$rechargePb%"
    }

    fun detailLayoutVisibility(): Int {
        // This and errorLayoutVisibility test the same condition, so exactly one of the two
        // layouts is visible.
        return if (status == 0) View.VISIBLE else View.GONE
    }

    fun errorLayoutVisibility(): Int {
        return if (status != 0) View.VISIBLE else View.GONE
    }

    fun errorInfo(): String {
        // Only code 1 gets the cover-money message; any other non-zero status gets the mismatch
        // message.
        return if (status == 1) {
            "Insufficient cover money to cash out"
        } else {
            "The recharge amount does not match the amount\nrequired for the activity, so you cannot participate"
        }
    }

    fun coverAmount(): String {
        return coverAmount.toString()
    }

    fun claimBtnEnabled(): Boolean {
        // Only code 1 enables the button, while claimBtnText shows "Claim" for every code except
        // 3.
        return claimedStatus == 1
    }

    fun claimBtnText(): String {
        return if (claimedStatus == 3) {
            "Ended"
        } else {
            "Claim"
        }
    }

    fun countDownDes(): String {
        return AppUtils.formatCountDown(expireTime)
    }

    fun countDownVisibility(): Int {
        // An expireTime of zero or below hides the countdown, as does claimedStatus 3.
        return if (claimedStatus == 3 || expireTime < 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
