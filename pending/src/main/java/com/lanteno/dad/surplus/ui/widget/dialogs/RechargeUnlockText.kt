package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.b_2
import com.itxca.spannablex.utils.DrawableSize
import app.binding.SelectableItemBinding
import ext.Logger2

class RechargeUnlockText(val needAmount: Int, val exists: Int, val color: Int, val dialog: RechargeUnlockDialog, val binding: SelectableItemBinding) :
    (b_2) -> Unit {
    /**
     * Builds text such as "Only ₹30 away! Unlock X", then the icon and "now.", for needAmount 100
     * and exists 70.
     */
    override fun invoke(span: b_2) {
        b_2.a(Color.WHITE, "Only ₹", span)
        b_2.a(color, (needAmount - exists).toString(), span)
        b_2.a(Color.WHITE, " away! Unlock ", span)
        b_2.a(color, dialog.bonusInfo.nextRechargeBonus, span)
        b_2.c(span, span, dialog.activity, R.drawable.ic_diamond_middle, DrawableSize(AppUtils.dpToPx(dialog.activity, 16f)), 3, 3, null, 196)
        b_2.a(Color.WHITE, "now.", span)
        // The checkbox shows the stored not-today state before the listener is set, so this
        // initial set does not write the value back.
        val notToday = Logger2.isNotToday(dialog.key)
        with(binding.checkBox) {
            isChecked = notToday
            setOnCheckedChangeListener(NotTodayCheckListener(dialog, 0))
        }
    }
}
