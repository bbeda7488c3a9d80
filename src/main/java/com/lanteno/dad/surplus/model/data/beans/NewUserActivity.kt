/*
 * Holds one reward entry of a new-user activity pack, read through Gson by the @SerializedName
 * keys, and turns its status and type into UI values: drawables, texts and View visibility
 * constants. Every status-based helper treats taskStatus 2 as claimed. activityType 11, 12 and 24
 * pick their own images and texts, and any other value falls to the trial-card branch. index and
 * totalAct must be set by whoever builds the list before the row-position helpers are read.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View

import com.lanteno.dad.surplus.R

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewUserActivity(
    @field:SerializedName("activityId") val activityId: Int = 0,
    @field:SerializedName("activityRewardId") val activityRewardId: Int = 0,
    @field:SerializedName("activityRewardTitle") val activityRewardTitle: String = "",
    @field:SerializedName("activityRewardType") val activityRewardType: String = "",
    @field:SerializedName("activityType") val activityType: Int = 0,
    @field:SerializedName("rewardAmount") val rewardAmount: Int = 0,
    @field:SerializedName("rewardCost") val rewardCost: Int = 0,
    @field:SerializedName("taskStatus") val taskStatus: Int = 0,
) : Serializable {
    // Position in the displayed list; not serialized
    @Transient
    var index: Int = 0

    /**
     * Set together with index; dividerVisibility and marginBottom treat index == totalAct - 1 as
     * the last row.
     */
    @Transient
    var totalAct: Int = 0

    /**
     * Any taskStatus other than 2, including the default 0, gets the normal button drawable.
     */
    fun claimBtnBg() = if (taskStatus != 2) R.drawable.pack_act_claim_btn_normal else R.drawable.pack_act_claim_btn_disabled

    fun claimBtnDes() = if (taskStatus != 2) "Claim" else "Claimed"

    /**
     * With totalAct 3, indexes 0 and 1 show the divider and index 2 hides it; if totalAct stays 0,
     * every row hides it.
     */
    fun dividerVisibility() = if (index < (totalAct - 1)) View.VISIBLE else View.GONE

    fun worthVisibility() = if (taskStatus != 2) View.VISIBLE else View.GONE

    fun giftBigImgRes(): Int {
        return when (activityType) {
            11 -> R.drawable.ic_daily_lott_pack
            12 -> R.drawable.ic_scr_pack
            24 -> R.drawable.ic_diamond_pack
            else -> R.drawable.ic_trial_days
        }
    }

    fun giftImgRes() = when (activityType) {
        11 -> R.drawable.ic_pack_gift1
        12 -> R.drawable.ic_pack_gift2
        24 -> R.drawable.ic_pack_gift3
        else -> R.drawable.ic_pack_gift4
    }

    fun giftNameDes() = when (activityType) {
        11 -> "Daily Lottery Tickets  X$rewardAmount"
        12 -> "Scratch Card X$rewardAmount"
        24 -> "Get ₹$rewardAmount directly"
        else -> "Get Trail Card X$rewardAmount"
    }

    fun giftNumDes() = "X$rewardAmount"

    /**
     * True for exactly the types that reach the else branches of the when blocks above.
     */
    fun isTrialCard() = activityType !in intArrayOf(11, 12, 24)

    /**
     * Uses the same test as dividerVisibility, so 3f goes to the last row, or to every row when
     * totalAct was not set.
     */
    fun marginBottom() = if (index < (totalAct - 1)) 0f else 3f

    fun worthDes() = "₹$rewardCost"
}
