/*
 * Builds the recharge unlock prompt as a span callback and also syncs the row's checkbox with the
 * stored not-today flag, attaching the listener that saves later changes.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import app.binding.SelectableItemBinding
import logging.Logger2

class RechargeUnlockText(val needAmount: Int, val exists: Int, val color: Int, val dialog: RechargeUnlockDialog, val binding: SelectableItemBinding) :
    (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        with(span) { "Only ₹".color(Color.WHITE) }
        // Shows the shortfall: needAmount 500 with exists 200 gives "300", so the line reads "Only
        // ₹300 away! Unlock".
        with(span) { (needAmount - exists).toString().color(color) }
        with(span) { " away! Unlock ".color(Color.WHITE) }
        with(span) { dialog.bonusInfo.nextRechargeBonus.color(color) }
        with(span) { span.image(dialog.activity, R.drawable.ic_diamond_middle, size = DrawableSize(AppUtils.dpToPx(dialog.activity, 16f)), marginLeft = 3, marginRight = 3) }
        with(span) { "now.".color(Color.WHITE) }
        val notToday = Logger2.isNotToday(dialog.key)
        with(binding.checkBox) {
            // Set before this listener is attached, so restoring the stored state does not itself
            // call NotTodayCheckListener.
            isChecked = notToday
            setOnCheckedChangeListener(NotTodayCheckListener(dialog, 0))
        }
    }
}
