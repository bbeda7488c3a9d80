/*
 * Describes one day's entry in a cashback claim list and maps its status codes and claim date to
 * the label, icon, opacity and missed marker that a day cell shows. index and status are transient
 * and never read from JSON, so dayDes shows Day 0 unless index is set first.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View.GONE
import android.view.View.VISIBLE
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CashbackClaim(
    @SerializedName("afterCurrentStatus") val afterCurrentStatus: Int,
    @SerializedName("backId") val backId: Int,
    @SerializedName("claimAmount") val claimAmount: Double,
    @SerializedName("claimDate") val claimDate: String,
    @SerializedName("claimTimes") val claimTimes: Int,
    @SerializedName("claimedStatus") val claimedStatus: Int,
) : Serializable {
    @Transient
    var index: Int = 0

    @Transient
    var status: Int = 0

    fun dayDes(): String {
        return "Day $index"
    }

    fun amountDes(): String {
        return "$claimAmount"
    }

    fun statusImgVisibility(): Int {
        // The icon appears if either code is 1; statusImg then picks the hook for claimed days and
        // the lock otherwise.
        return if (afterCurrentStatus == 1 || claimedStatus == 1) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun statusImg(): Int {
        return if (claimedStatus == 1) {
            R.drawable.ic_fund_hook
        } else {
            R.drawable.ic_fund_lock
        }
    }

    fun dayAlpha(): Float {
        // Full opacity only for today's unclaimed day; claimed days and all other dates dim to
        // 0.6.
        return if (AppUtils.isToday(claimDate) && claimedStatus == 0) {
            1.0f
        } else {
            0.6f
        }
    }

    fun dayMissedVisibility(): Int {
        // Missed means unclaimed, afterCurrentStatus 0, and a date other than today.
        return if (afterCurrentStatus == 0 && claimedStatus == 0 && !AppUtils.isToday(claimDate)) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun daySelected(): Boolean {
        return afterCurrentStatus == 0
    }
}
