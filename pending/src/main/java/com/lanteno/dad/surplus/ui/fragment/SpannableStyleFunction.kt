package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Color
import com.itxca.spannablex.b_2

internal class SpannableStyleFunction(private val fontSize: Int, private val rate: Int) : (b_2) -> Unit {
    override fun invoke(it: b_2) {
        b_2.a(Color.WHITE, fontSize.toString(), it)
        b_2.a(Color.LTGRAY, rate.toString(), it)
    }
}
