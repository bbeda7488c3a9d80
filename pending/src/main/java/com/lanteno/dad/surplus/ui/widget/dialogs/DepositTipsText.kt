package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.itxca.spannablex.b_2
import com.itxca.spannablex.utils.DrawableSize
import ext.Logger2

class DepositTipsText(val dialog: RechargeBonusDialog, val color: Int, val tips: String, val isFirstHalf: String) :
    (b_2) -> Unit {
    /**
     * Splits tips at the first "1", putting the white text and the diamond icon where that "1"
     * was. Without a "1", the whole tip appears both before and after the icon.
     */
    override fun invoke(span: b_2) {
        b_2.a(color, dialog.activity.getString(R.string.str_deposit_extra_tips1), span)
        b_2.a(color, tips.substringBefore("1"), span)
        b_2.a(Color.WHITE, isFirstHalf, span)
        val iconSize = Logger2.dpToPx(16)
        b_2.c(span, span, dialog.activity, R.drawable.ic_tade_diamond_small, DrawableSize(iconSize, iconSize), 5, null, null, 228)
        b_2.a(color, tips.substringAfter("1"), span)
    }

}
