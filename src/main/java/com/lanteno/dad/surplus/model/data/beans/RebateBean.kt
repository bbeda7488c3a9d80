/*
 * Holds a rebate entry whose display color alternates by index.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R

import java.io.Serializable

data class RebateBean(
    val state: Int = 0,
    val index: Int
) : Serializable {

    /**
     * Index 0 or 2 gives rebate_color1, while 1 or 3 gives rebate_color2.
     */
    fun backgroundColor(): Int {
        return if (index % 2 == 0) {
            R.color.rebate_color1
        } else {
            R.color.rebate_color2
        }
    }

}
