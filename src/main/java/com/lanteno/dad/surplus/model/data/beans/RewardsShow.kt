/*
 * Describes one reward entry parsed by Gson and turns its raw fields into display values: the
 * colour and icon choice, amount text, countdown and source text with their visibility flags, and
 * the button label. Every method reads only this object's mutable fields, so a changed field
 * changes the next result.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RewardsShow(
    @field:SerializedName("route")
    var route: String = "",

    @field:SerializedName("awardTitle")
    var awardTitle: String = "",

    @field:SerializedName("awardAmount")
    var awardAmount: Double = 0.0,

    @field:SerializedName("awardClaimTime")
    var awardClaimTime: Long = 0,

    @field:SerializedName("awardClaimSource")
    var awardClaimSource: String = "",

    @field:SerializedName("claimStatus")
    var claimStatus: Int = 0,
) : Serializable {
    fun bonusDayColor(): String {
        // Only an exact, case-sensitive match on this title picks the first colour. Any other
        // title, empty included, gets the second.
        return if (awardTitle == "Reward today") "#08C160" else "#FE9402"
    }

    fun bonusDayIcon(): Int {
        return if (awardTitle == "Reward today") R.drawable.ic_bonus_today else R.drawable.ic_bonus_feature
    }

    fun rewardsAmount(): String {
        // Uses Double's default text, so an amount of 5 shows as "5.0".
        return "${awardAmount}"
    }

    fun countdownVisible(): Boolean {
        // A zero or negative claim time hides the countdown.
        return awardClaimTime > 0
    }

    fun countdownDes(): String {
        return AppUtils.formatCountdown(awardClaimTime)
    }

    fun detailVisible(): Boolean {
        return awardClaimSource.isNotEmpty()
    }

    fun sourceDes(): String {
        return "Source: $awardClaimSource"
    }

    fun btnText(): String {
        // Only status 1 shows GO. Zero and every other value show View.
        return if (claimStatus == 1) "GO" else "View"
    }
}
