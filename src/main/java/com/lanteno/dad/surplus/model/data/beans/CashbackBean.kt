/*
 * Holds one cashback record that Gson fills from the JSON keys named in the annotations, and turns
 * its raw fields into display text, visibility flags and button state for a view. Each formatter
 * reads only the bean's own fields, so it can be called again at any time without changing the
 * bean. The transient fields are skipped by Gson and Java serialization and keep their defaults
 * until a caller sets them.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View.GONE
import android.view.View.VISIBLE
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class CashbackBean(
    @SerializedName("claimedStatus") val claimedStatus: Int = 0,
    @SerializedName("ea") val ea: Long = 0,
    @SerializedName("expireTime") var expireTime: Long = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("orderId") val orderId: String = "",
    @SerializedName("pb") val pb: Double = 0.0,
    @SerializedName("totalPb") val totalPb: Double = 0.0,
    @SerializedName("rechargeSuccessAmount") val rechargeSuccessAmount: Double = 0.0,
    @SerializedName("rechargeSuccessTime") val rechargeSuccessTime: Long = 0,
    @SerializedName("remainingTimes") val remainingTimes: Int = 0,
    @SerializedName("rewardAmount") val rewardAmount: Double = 0.0,
    @SerializedName("totalRewardAmount") val totalRewardAmount: Double = 0.0,
    @SerializedName("rt") val rt: Int = 0,
    @SerializedName("startCa") val startCa: String = "",
    @SerializedName("userId") val userId: Int = 0,
    @SerializedName("vl") val vl: Int = 0,

    @SerializedName("claims") val claims: ArrayList<CashbackClaim> = arrayListOf(),

    ) : Serializable {
    @Transient
    var tabIndex = 3

    @Transient
    var icon = R.drawable.ic_vip0

    @Transient
    var dayProgress = 0

    fun orderIdDes(): String {
        // Ids of 15 or more characters keep their first 15 and gain "..."; a 20-character id shows
        // 15 characters plus the ellipsis, and shorter ids pass through unchanged.
        return if (orderId.length >= 15) orderId.substring(
            0, 15
        ) + "..." else orderId
    }

    fun countDownVisibility(): Int {
        // The countdown hides when claimedStatus is 3, the same value that labels the button
        // Ended, or when no positive expiry is set.
        return if (claimedStatus == 3 || expireTime <= 0) GONE else VISIBLE
    }

    fun countDownDes(): String {
        return AppUtils.formatCountDown(expireTime)
    }

    fun amountDes(): String {
        // toInt truncates toward zero before formatting, so 1499.9 is shown as the formatted 1499
        // after the rupee sign.
        return "₹${AppUtils.formatAmount(rechargeSuccessAmount.toInt().toString())}"
    }

    fun vipLevelDes(): String {
        return "VIP ${vl}"
    }

    fun rateDes(): String {
        return "${pb}%"
    }

    fun totalRateDes(): String {
        return "${totalPb}%"
    }

    fun cashbackDes(): String {
        return "${totalRewardAmount}"
    }

    fun cashbackDaily(): String {
        return "${rewardAmount}"
    }

    fun remainDes(): String {
        return "Remaining: $remainingTimes"
    }

    fun remainVisibility(): Int {
        return if (remainingTimes > 0) VISIBLE else GONE
    }

    fun claimBtnText(): String {
        return if (claimedStatus == 3) {
            "Ended"
        } else {
            "Claim"
        }
    }

    fun claimBtnEnabled(): Boolean {
        // Only status 1 enables the button; status 3 disables it and shows Ended, and any other
        // value disables it while it still reads Claim.
        return claimedStatus == 1
    }

    fun claimVisibility(): Int {
        // Same test as remainVisibility, so the remaining counter and the claim control show and
        // hide together.
        return if (remainingTimes > 0) {
            VISIBLE
        } else {
            GONE
        }
    }
}
