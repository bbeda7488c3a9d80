/*
 * Pairs a VIP level number with an icon value and formats the level as a "VIP n" label.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class VipBean(val level: Int, val icon: Int) : Serializable {
    fun levelDes(): String =
        "VIP $level"
}
