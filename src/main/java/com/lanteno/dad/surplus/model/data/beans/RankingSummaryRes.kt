/*
 * Holds four deposit rankings that Gson fills from JSON by the keys given, and turns them into one
 * labeled list.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RankingSummaryRes(
    @SerializedName(value = "singleDepositDaily")
    val singleDepositDaily: RankingSummary,
    @SerializedName(value = "singleDepositWeekly")
    val singleDepositWeekly: RankingSummary,
    @SerializedName(value = "totalDepositDaily")
    val totalDepositDaily: RankingSummary,
    @SerializedName(value = "totalDepositWeekly")
    val totalDepositWeekly: RankingSummary
    ): Serializable {

    // Labels each ranking with its display name and returns them in a fixed order.
    fun getSummary(): List<RankingSummary> {
        // Each apply sets rankName on the stored object itself and returns that same object, so
        // the list holds these instances and every call overwrites their labels with the same
        // text.
        return listOf(
            singleDepositDaily.apply {
                rankName = "Single Deposit - Daily"
            },
            singleDepositWeekly.apply {
                rankName = "Single Deposit - Weekly"
            },
            totalDepositDaily.apply {
                rankName = "Total Deposit - Daily"
            },
            totalDepositWeekly.apply {
                rankName = "Total Deposit - Weekly"
            }
        )
    }

}
