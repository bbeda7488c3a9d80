/*
 * Describes one deposit reward tier read from JSON and maps its numeric activityType onto a name,
 * a badge and bonus text. The transient fields index and enterAmount are filled outside the JSON.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.utils.formatAmount
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class ExpectedDepositRewards(
    @SerializedName("activityType")
    val activityType: Int,
    @SerializedName("awardAmount")
    val awardAmount: Double,
    @SerializedName("rechargeAmount")
    val rechargeAmount: Double
) : Serializable {

    @Transient
    var index = 0

    @Transient
    var enterAmount = 0.0

    fun indexDes(): String {
        return "$index."
    }

    /**
     * Returns true for types 2, 3 and 6. Every other value, unknown ones included, gives false.
     */
    fun bonusSelected(): Boolean {
        return activityType == 2 || activityType == 3 || activityType == 6
    }

    fun bonusName(): String {
        return when (activityType) {
            1 -> "Extra Bonus"
            2 -> "Weekly"
            3 -> "Monthly"
            4 -> "Upgrade bonus"
            5 -> "Rebate"
            6 -> "Cashback"
            7 -> "Cash rain"
            else -> "Extra Bonus"
        }
    }

    /**
     * Unknown types fall back to the type 1 badge, matching bonusName's fallback.
     */
    fun bonusMark(): String {
        return when (activityType) {
            1 -> "Instant"
            2, 3 -> "VIP Perk"
            4, 5 -> "Get by Lv."
            6 -> "VIP Perk"
            7 -> "Max"
            else -> "Instant"
        }
    }

    fun bonusDes(): String {
        // Type 6 treats awardAmount as a percentage of enterAmount: 200 and 5 give 10 before
        // formatting. Other types show awardAmount itself.
        return if (activityType == 6) {
            (enterAmount * awardAmount / 100).formatAmount()
        } else {
            awardAmount.formatAmount()
        }
    }
}
