/*
 * Appends fontSize as white text, then rate as light-gray text, to the given span builder.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Color
import com.itxca.spannablex.SpanDsl

internal class SpannableStyleFunction(private val fontSize: Int, private val rate: Int) : (SpanDsl) -> Unit {
    override fun invoke(it: SpanDsl) {
        with(it) { fontSize.toString().color(Color.WHITE) }
        with(it) { rate.toString().color(Color.LTGRAY) }
    }
}
