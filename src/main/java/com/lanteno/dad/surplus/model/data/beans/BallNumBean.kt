package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AnalyticsHelper

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.Transient

data class BallNumBean(
    @SerializedName("ballNum")
    var ballNum: String = "",
    @SerializedName("normal")
    val normal: Boolean = false,
    @SerializedName("win")
    val win: Boolean = false,
    @Transient
    var gameType: String = "",
    @Transient
    var showWinNumbers: Boolean = false
) : Serializable {

    // Background of the ball: per game type, yellow for special balls, gray when shown among winning numbers but not hit
    fun myNumBgRes(): Int {
        // A ball that is not normal is always yellow, whatever its game type.
        val gameResId = when {
            normal.not() -> R.drawable.ic_lottery_yellow
            else -> run {
                // Lookup is case-insensitive on the game type; unknown or empty types fall back to
                // red.
                AnalyticsHelper.ballBgResMap[gameType.uppercase()] ?: R.drawable.ic_lottery_red
            }
        }
        // The gray miss background overrides both yellow and game colours, but only when winning
        // numbers are shown.
        return when (showWinNumbers && win.not()) {
            true -> R.drawable.ic_lottery_gray
            else -> gameResId
        }
    }
}
