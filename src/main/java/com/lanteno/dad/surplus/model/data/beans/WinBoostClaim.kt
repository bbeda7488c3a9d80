/*
 * Turns one parsed day of a win-boost claim schedule into view state: label, amount, icon, alpha
 * and missed marker. index and outStatus are left out of JSON, so callers set them after parsing.
 * claimDate is read as epoch milliseconds.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View

import com.lanteno.dad.surplus.R

import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class WinBoostClaim(
    @SerializedName(value = "afterCurrentStatus")
    val afterCurrentStatus: Int = 0,
    @SerializedName(value = "claimDate")
    val claimDate: Long = 0,
    @SerializedName(value = "claimTimes")
    val claimTimes: Int = 0,
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "recordId")
    val recordId: Int = 0,
    @SerializedName(value = "reward")
    val reward: Double = 0.0,
    @SerializedName(value = "status")
    val claimedStatus: Int = 0
) : Serializable {
    @Transient var index = 0
    /**
     * While this is zero, amountDes hides the reward behind a question mark.
     */
    @Transient var outStatus = 0

    fun daySelected() = afterCurrentStatus == 0
    fun statusImgVisibility() =
        if (afterCurrentStatus == 1 || claimedStatus == 2) View.VISIBLE else View.GONE

    fun statusImg() =
        if (claimedStatus == 2) R.drawable.ic_fund_hook else R.drawable.ic_fund_lock

    fun dayDes() = "Day $index"
    fun amountDes() = if (outStatus == 0) {
        "?"
    } else {
        reward.toString()
    }

    /**
     * Alpha is full only when claimDate formats to today and the status is 1. Every other day
     * stays dimmed at 0.6.
     */
    fun dayAlpha() = run {
        if (AppUtils.isToday(AppUtils.dateFormatter().format(Date(claimDate)))
            && claimedStatus == 1
        ) 1.0f else 0.6f
    }

    /**
     * The marker shows for status 3 only when the claim date is not today, and only while
     * afterCurrentStatus is 0.
     */
    fun dayMissedVisibility() =
        if (afterCurrentStatus == 0 && claimedStatus == 3 && !AppUtils.isToday(
                AppUtils.dateFormatter().format(Date(claimDate))
            )
        ) View.VISIBLE else View.GONE
}
