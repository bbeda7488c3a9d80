/*
 * Holds a bot record that Gson fills from the JSON keys named in @SerializedName. It also has
 * helpers that turn its fields into display text and a View visibility value.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.utils.trimSpaces
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat

data class AiBotBean(
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("botName")
    val botName: String = "",
    @SerializedName("botType")
    val botType: String = "",
    @SerializedName("games")
    val games: ArrayList<AiGame> = arrayListOf(),
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("showTag")
    val showTag: Int = 0,
    @SerializedName("tagUrl")
    val tagUrl: String = "",
    @SerializedName("totalBonus")
    val totalBonus: Double = 0.00,
    @SerializedName("version")
    val version: Int = 0
) : Serializable {
    fun confirmTips() = "You are about to buy a lottery\n" +
            "ticket recommended by Ai " + botName

    /**
     * Shows the tag only when showTag is exactly 1 and tagUrl is non-empty; any other showTag
     * value, or an empty URL, gives GONE.
     */
    fun tagVisibility() = if (showTag == 1 && tagUrl.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Keeps at most two decimals and drops trailing zeros, so 12.50 gives "12.5" and 3.456 gives
     * "3.46", before trimSpaces is applied.
     */
    fun totalBonusFormat() = DecimalFormat("#.##").format(totalBonus).trimSpaces()
}
