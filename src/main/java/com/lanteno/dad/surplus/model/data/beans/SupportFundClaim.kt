/*
 * Holds one day of a support-fund claim, read from JSON under the serialized names. The @Transient
 * index and status are skipped by Gson and Java serialization, so callers must set them after
 * parsing. The helper methods turn these values into alpha, visibility, image and label values for
 * a view.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportFundClaim(
    @SerializedName("afterCurrentStatus") val afterCurrentStatus: Int,
    @SerializedName("backId") val backId: Int,
    @SerializedName("claimAmount") val claimAmount: Double,
    @SerializedName("claimDate") val claimDate: String,
    @SerializedName("claimTimes") val claimTimes: Int,
    @SerializedName("claimedStatus") val claimedStatus: Int,
) : Serializable {
    @Transient
    var index = 0
    @Transient
    var status = 0

    /**
     * Full opacity only for today's unclaimed day with a positive amount; for example, today with
     * claimAmount 0 gives 0.6f.
     */
    fun dayAlpha() = if (AppUtils.isToday(claimDate) && claimedStatus == 0 && claimAmount > 0) 1f else 0.6f

    fun daySelected() = afterCurrentStatus == 0

    /**
     * Shown only for an unclaimed day, with afterCurrentStatus 0, that is not today.
     */
    fun dayMissedVisibility() = if (afterCurrentStatus == 0 && claimedStatus == 0 && !AppUtils.isToday(claimDate)) View.VISIBLE else View.GONE

    /**
     * A status of 1 shows the amount, 0 hides it as "?", and any other status shows "0".
     */
    fun amountDes() = when(status) {
        1 -> claimAmount.toString()
        0 -> "?"
        else -> "0"
    }

    fun statusImgVisibility() = if (status == 1 && (afterCurrentStatus == 1 || claimedStatus == 1)) View.VISIBLE else View.GONE

    fun statusImg() = when {
        claimedStatus == 1 -> R.drawable.ic_fund_hook
        afterCurrentStatus == 1 -> R.drawable.ic_fund_lock
        else -> R.drawable.ic_fund_lock
    }

    fun dayDes() = "Day $index"
}
