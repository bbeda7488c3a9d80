package com.lanteno.dad.surplus.model.data.beans

import android.graphics.Color
import android.view.View

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

import j5.b_2

import java.io.Serializable

data class CashRainBean(
    @b_2("coverAmount") val coverAmount: Double,
    @b_2("ea") val ea: Long,
    @b_2("expireTime") var expireTime: Long,
    @b_2("id") val id: Int,
    @b_2("orderId") val orderId: String,
    @b_2("rechargePb") val rechargePb: Double,
    @b_2("rechargePbAmount") val rechargePbAmount: Double,
    @b_2("rechargeSuccessAmount") val rechargeSuccessAmount: Double,
    @b_2("rechargeSuccessTime") val rechargeSuccessTime: Long,
    @b_2("rt") val rt: Int,
    @b_2("startCa") val startCa: Long,
    @b_2("status") val status: Int,
    @b_2("claimedStatus") val claimedStatus: Int, //1. can claim, 3. ended
    @b_2("totalPbAmount") val totalPbAmount: Double,
    @b_2("vipPb") val vipPb: Double,
    @b_2("vipPbAmount") val vipPbAmount: Double,
    @b_2("vl") val vl: Int
) : Serializable {
    /**
     * Transient fields are skipped by Java serialization and get their defaults back when the
     * object is read again.
     */
    @Transient var dayProgress = 0
    @Transient var tabIndex = 6
    @Transient var icon = R.drawable.ic_vip0

    fun orderIdDes(): String {
        return "Order id: $orderId"
    }

    fun statusDes(): String {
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
        // The amount is cut to whole units with toInt before formatting, so 1999.9 shows as 1999
        // followed by the percentage.
        return "${AppUtils.formatAmount(rechargeSuccessAmount.toInt().toString())}×$vipPb%"
    }

    fun rechargeAmount(): String {
        return AppUtils.formatAmount(rechargeSuccessAmount.toInt().toString())
    }

    fun rechargeTire(): String {
        return "${AppUtils.formatAmount(rechargeSuccessAmount.toInt().toString())}×$rechargePb%"
    }

    /**
     * Exactly one of the detail and error layouts is visible, since both test status against 0.
     */
    fun detailLayoutVisibility(): Int {
        return if (status == 0) View.VISIBLE else View.GONE
    }

    fun errorLayoutVisibility(): Int {
        return if (status != 0) View.VISIBLE else View.GONE
    }

    /**
     * Only called when status is not 0; status 1 gets the cover-money message, any other value the
     * amount-mismatch one.
     */
    fun errorInfo(): String {
        return if (status == 1) {
            "Insufficient cover money to cash out"
        } else {
            "The recharge amount does not match the amount\nrequired for the activity, so you cannot participate"
        }
    }

    fun coverAmount(): String {
        return coverAmount.toString()
    }

    /**
     * Only claimedStatus 1 enables the button; any other value disables it, while the text reads
     * Ended only for 3.
     */
    fun claimBtnEnabled(): Boolean {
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

    /**
     * A claimed status of 3 or an expireTime below 1 hides the countdown.
     */
    fun countDownVisibility(): Int {
        return if (claimedStatus == 3 || expireTime < 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
