/*
 * Mutable entry of index, number text, divider flag and delay, updated in place by refresh rather
 * than recreated.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.text.TextUtils

data class PaidOutNum(
    var index: Int = 0,
    var number: String = "",
    var showDivider: Boolean = true,
    var delay: Long = 0
) {
    /**
     * Whether number is shown depends only on TextUtils.isDigitsOnly.
     */
    fun showNumber(): Boolean {
        return TextUtils.isDigitsOnly(number)
    }

    fun refresh(index: Int, number: String, showDivider: Boolean, delay: Long) {
        this.index = index
        this.number = number
        this.showDivider = showDivider
        this.delay = delay
    }
}
