/*
 * Wraps a list of NewUserActivity entries and aggregate counters for a new-user pack screen, and
 * derives display strings, drawables and View visibility constants from them. Per-type claim state
 * comes from private ClaimEnable helpers that look only at the first entry of a given
 * activityType. The Bg, Text and Worth methods route through these helpers, so a type missing from
 * the list reads as claimable. Large counters share one shortening rule: text of at most 9
 * characters is divided by 1000 with a K unit, and longer text by 100000 with an L or Lakh unit.
 * No method changes state.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View

import com.lanteno.dad.surplus.R

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

data class NewUserActivityPack(
    @field:SerializedName("activities") val activities: List<NewUserActivity> = listOf(),
    @field:SerializedName("dayNum") val dayNum: Int = 0,
    @field:SerializedName("gameNum") val gameNum: Long = 0,
    @field:SerializedName("personNum") val personNum: Long = 0,
    @field:SerializedName("regUserNum") val regUserNum: Long = 0,
    @field:SerializedName("winningAmount") val winningAmount: Double = 0.0,
    @field:SerializedName("withdrawalAmount") val withdrawalAmount: Double = 0.0,
) : Serializable {
    /**
     * Follows the type-12 claim state, so the worth label stays visible when no type-12 entry
     * exists.
     */
    fun cardWorthVisibility() = if (scratchClaimEnable()) {
        View.VISIBLE
    } else {
        View.GONE
    }

    fun claimedUser(): String {
        return regUserNum.toString()
    }

    fun diamondClaimBg(): Int {
        return if (diamondClaimEnable()) {
            R.drawable.pack_act_claim_btn_normal
        } else {
            R.drawable.pack_act_claim_btn_disabled
        }
    }

    /**
     * Only the first type-24 entry counts, and later duplicates are ignored; an empty list or a
     * list with no type-24 entry returns true.
     */
    private fun diamondClaimEnable(): Boolean {
        val firstInstance = activities.firstOrNull {
            it.activityType == 24
        }
        return !(firstInstance != null && firstInstance.taskStatus == 2)
    }

    fun diamondClaimText(): String {
        return if (diamondClaimEnable()) {
            "Claim"
        } else {
            "Claimed"
        }
    }

    /**
     * Uses rewardCost of the first type-24 entry, or 0 when none exists; rewardCost 50 gives "Get
     * 50".
     */
    fun diamondCount(): String {
        val dia = activities.firstOrNull {
            it.activityType == 24
        }?.rewardCost ?: 0
        return "Get $dia"
    }

    /** VISIBLE when a priced type-24 entry exists; otherwise the view is removed with GONE. */
    fun diamondPackVisibility(): Int {
        activities.forEach {
            if (it.activityType == 24 && it.rewardCost > 0) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    /**
     * Also hidden once the qualifying entry has taskStatus 2; any qualifying entry can make the
     * view visible, not only the first.
     */
    fun diamondWorthVisibility(): Int {
        activities.forEach {
            if (it.activityType == 24 && it.rewardCost > 0 && it.taskStatus != 2) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    fun fixedFloatVisibility(): Int {
        return if (hasPackToClaim()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Integer division truncates: gameNum 1234567 (7 characters) gives "1234", while 1234567890
     * (10 characters) gives "12345".
     */
    fun games(): String {
        return if (gameNum.toString().length <= 9) {
            (gameNum / 1000).toString()
        } else {
            (gameNum / 100000).toString()
        }
    }

    /**
     * Repeats the length test in games() so the number and its unit stay paired.
     */
    fun gamesUnit(): String {
        return if (gameNum.toString().length <= 9) {
            " K"
        } else {
            " L"
        }
    }

    /**
     * Returns on the first entry that is not claimed; an empty list yields false, which hides the
     * view in fixedFloatVisibility.
     */
    fun hasPackToClaim(): Boolean {
        activities.forEach {
            if (it.taskStatus != 2) {
                return true
            }
        }
        return false
    }

    fun lotteryClaimBg(): Int {
        return if (lotteryClaimEnable()) {
            R.drawable.pack_act_claim_btn_normal
        } else {
            R.drawable.pack_act_claim_btn_disabled
        }
    }

    private fun lotteryClaimEnable(): Boolean {
        val firstInstance = activities.firstOrNull {
            it.activityType == 11
        }
        return !(firstInstance != null && firstInstance.taskStatus == 2)
    }

    fun lotteryClaimText(): String {
        return if (lotteryClaimEnable()) {
            "Claim"
        } else {
            "Claimed"
        }
    }

    /**
     * Visible until the first type-11 entry reaches taskStatus 2.
     */
    fun lotteryWorthVisibility(): Int {
        return if (lotteryClaimEnable()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Applies the truncating rule from games() to personNum.
     */
    fun players(): String {
        return if (personNum.toString().length <= 9) {
            (personNum / 1000).toString()
        } else {
            (personNum / 100000).toString()
        }
    }

    fun playersUnit(): String {
        return if (personNum.toString().length <= 9) {
            " K"
        } else {
            " L"
        }
    }

    fun scratchClaimBg(): Int {
        return if (scratchClaimEnable()) {
            R.drawable.pack_act_claim_btn_normal
        } else {
            R.drawable.pack_act_claim_btn_disabled
        }
    }

    private fun scratchClaimEnable(): Boolean {
        val firstInstance = activities.firstOrNull {
            it.activityType == 12
        }
        return !(firstInstance != null && firstInstance.taskStatus == 2)
    }

    fun scratchClaimText(): String {
        return if (scratchClaimEnable()) {
            "Claim"
        } else {
            "Claimed"
        }
    }

    /**
     * The product is a Long: personNum 10000 gives 3330000 (7 characters), shown as "3330"; the
     * unit here has no leading space, unlike the other unit methods.
     */
    fun totalBonus(): String {
        val amount = personNum * 333
        return if (amount.toString().length <= 9) {
            (amount / 1000).toString()
        } else {
            (amount / 100000).toString()
        }
    }

    fun totalBonusUnit(): String {
        val amount = personNum * 333
        return if (amount.toString().length <= 9) {
            "K"
        } else {
            "Lakh"
        }
    }

    /**
     * Adds rewardCost over every entry, whatever its type or status, in an Int.
     */
    fun totalDiamond(): String {
        var total = 0
        activities.forEach {
            total += it.rewardCost
        }
        return "₹ $total"
    }

    fun trialCardVisibility(): Int {
        activities.forEach {
            if (it.activityType == 24 && it.rewardCost > 0) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    /**
     * The length test runs on the rounded whole-number text, and the quotient is formatted with
     * %.0f, which rounds half up instead of truncating: 2500.0 gives "2500" (4 characters), and
     * 2.5 then formats as "3".
     */
    fun winnings(): String {
        val amountString = "%.0f".format(Locale.getDefault(), winningAmount)
        return if (amountString.length <= 9) {
            "%.0f".format(Locale.getDefault(), winningAmount / 1000)
        } else {
            "%.0f".format(Locale.getDefault(), winningAmount / 100000)
        }
    }

    fun winningsUnit(): String {
        val amountString = "%.0f".format(Locale.getDefault(), winningAmount)
        return if (amountString.length <= 9) {
            " K"
        } else {
            " L"
        }
    }

    /**
     * Applies the winnings rule to withdrawalAmount, and withdrawUnit repeats the same length
     * test.
     */
    fun withdraw(): String {
        val amountString = "%.0f".format(Locale.getDefault(), withdrawalAmount)
        return if (amountString.length <= 9) {
            "%.0f".format(Locale.getDefault(), withdrawalAmount / 1000)
        } else {
            "%.0f".format(Locale.getDefault(), withdrawalAmount / 100000)
        }
    }

    fun withdrawUnit(): String {
        val amountString = "%.0f".format(Locale.getDefault(), withdrawalAmount)
        return if (amountString.length <= 9) {
            " K"
        } else {
            " L"
        }
    }
}
