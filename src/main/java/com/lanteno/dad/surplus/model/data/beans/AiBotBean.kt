package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.utils.trimSpaces
import j5.b_2
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Every field has a default, so a payload missing any key still builds a bean with empty strings,
 * empty list or zero numbers.
 */
data class AiBotBean(
    @b_2("avatar")
    val avatar: String = "",
    @b_2("botName")
    val botName: String = "",
    @b_2("botType")
    val botType: String = "",
    @b_2("games")
    val games: ArrayList<AiGame> = arrayListOf(),
    @b_2("icon")
    val icon: String = "",
    @b_2("id")
    val id: Int = 0,
    @b_2("showTag")
    val showTag: Int = 0,
    @b_2("tagUrl")
    val tagUrl: String = "",
    @b_2("totalBonus")
    val totalBonus: Double = 0.00,
    @b_2("version")
    val version: Int = 0
) : Serializable {
    fun confirmTips() = "You are about to buy a lottery\n" +
            "ticket recommended by Ai " + botName

    /**
     * The tag shows only when showTag is exactly 1 and a tag URL exists; any other value hides it.
     */
    fun tagVisibility() = if (showTag == 1 && tagUrl.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * At most two decimals, trailing zeros dropped: 12.5 gives "12.5", 3.0 gives "3", 1.239 gives
     * "1.24".
     */
    fun totalBonusFormat() = DecimalFormat("#.##").format(totalBonus).trimSpaces()
}
