/*
 * Holds a betting percentage option with a selection flag; percent() renders 25 as "25%".
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class BettingPercent(
    val id: Int,
    val percent: Int,
    var selected: Boolean = false,
) : Serializable {
    private val pah: String = "%"
    fun percent(): String {
        return "${percent}${pah}"
    }
}
