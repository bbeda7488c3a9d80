/*
 * Holds one perk entry read from JSON and turns it into display text: a numbered label, the reward
 * amount, and a two-color "current/next" progress string.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.text.SpannableStringBuilder
import com.lanteno.dad.surplus.DailyLotteryApp
import com.lanteno.dad.surplus.R
import com.itxca.spannablex.spannable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class ExitGamePerks(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("current")
    val current: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("next")
    val next: Int
) : Serializable {

    /**
     * This field is not part of the JSON. Being transient, it is skipped by both Gson and Java
     * serialization.
     */
    @Transient
    var index = 1

    fun perksDes(): String {
        // The index is appended after the localized label, so index 3 reads as the label followed
        // by " 3".
        return DailyLotteryApp.appContext.get()?.getString(R.string.str_perks) + " $index"
    }

    fun rewardsDes(): String {
        return amount.toString()
    }

    /**
     * With current 3 and next 10, this produces "3" in one color followed by "/10" in another.
     */
    fun proDes(): SpannableStringBuilder {
        return spannable {
            with(this) { current.toString().color("#FFBD00") }
            with(this) { "/$next".color("#CCCCCC") }
        }
    }

}
