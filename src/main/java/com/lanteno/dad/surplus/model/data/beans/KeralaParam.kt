/*
 * Plain serializable bundle of game, draw period, ball and draw details, with every field
 * defaulting to empty or zero.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class KeralaParam(
    val gameName: String = "",
    val lotteryNperId: Long = 0L,
    val ballNo: String = "",
    val issue: String = "",
    val drawTime: String = ""
) : Serializable
