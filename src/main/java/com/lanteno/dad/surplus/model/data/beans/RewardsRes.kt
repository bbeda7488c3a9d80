/*
 * Holds the current and past reward lists parsed by Gson. totalRewardsAmount sums the awardAmount
 * of every item in both lists, hasData tests that sum, and totalRewards formats it for display.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RewardsRes(
    @field:SerializedName("currAward")
    val currAward: List<RewardsShow> = emptyList(),

    @field:SerializedName("historyAward")
    val historyAward: List<RewardsShow> = emptyList(),
) : Serializable {
    fun hasData(): Boolean {
        // The test is on the sum, so amounts 2.0 and -2.0 count as no data. Two empty lists also
        // give 0.0 and no data.
        return totalRewardsAmount() > 0.0
    }

    fun totalRewards(): String {
        return AppUtils.formatAmount(totalRewardsAmount())
    }

    fun totalRewardsAmount(): Double {
        var currTotal = 0.0
        for (item in currAward) {
            currTotal += item.awardAmount
        }

        var historyTotal = 0.0
        for (item in historyAward) {
            historyTotal += item.awardAmount
        }

        return currTotal + historyTotal
    }
}
