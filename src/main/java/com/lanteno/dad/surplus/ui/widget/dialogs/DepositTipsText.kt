/*
 * Builds the deposit tip line as a span callback: a lead-in string resource, then tips split at
 * its first "1", with isFirstHalf in white and a 16dp diamond icon placed where that "1" was.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import logging.Logger2

class DepositTipsText(val dialog: RechargeBonusDialog, val color: Int, val tips: String, val isFirstHalf: String) :
    (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) { dialog.activity.getString(R.string.str_deposit_extra_tips1).color(color) }
        // For example, tips "Get 1 bonus" gives "Get " here and " bonus" at the end, so the "1"
        // itself is dropped.
        with(span) { tips.substringBefore("1").color(color) }
        with(span) { isFirstHalf.color(Color.WHITE) }
        val iconSize = Logger2.dpToPx(16)
        with(span) { span.image(dialog.activity, R.drawable.ic_tade_diamond_small, size = DrawableSize(iconSize, iconSize), marginLeft = 5) }
        with(span) { tips.substringAfter("1").color(color) }
    }

}
