/*
 * Appends a coloured unlock message to a SpanDsl spannable, built as a block for the deposit and
 * recharge dialogs. The mode picks the text and also the dialog class the held dialog is cast to,
 * so mode and dialog must match or the cast throws. Highlighted amounts take the given colour and
 * the fixed wording is white.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize

class BoostTextBuilder(
    @JvmField val target: Int,
    @JvmField val current: Int,
    @JvmField val color: Int,
    @JvmField val dialog: BaseDialog,
    @JvmField val mode: Int
) : (SpanDsl) -> Unit {

    // mode 0 builds the VIP upgrade text, any other mode the recharge text
    override fun invoke(data: SpanDsl) {
        when (mode) {
            0 -> {
                with(data) { "Only".color(Color.WHITE) }
                // The gap is target minus current with no clamping: target 5000 and current 3200
                // give 1800, and a current above target gives a negative value.
                with(data) { CommonHelper.buildWithInt(target.minus(current), " \u20B9", " ").color(color) }
                with(data) { "to VIP Tier!\n**Boost to** ".color(Color.WHITE) }
                (dialog as DepositPromptDialog).also {
                    with(data) { data.image(it.activity, R.drawable.ic_diamond_middle, size = DrawableSize(AppUtils.dpToPx(it.activity, 16f)), marginLeft = 0, marginRight = 0) }
                    val weeklyBonus = it.message.nextVipWeeklyBonus.ifEmpty { "0" }.toDouble()
                    with(data) { AppUtils.formatAmount(weeklyBonus).color(color) }
                    with(data) { " Weekly + ".color(Color.WHITE) }
                    with(data) { data.image(it.activity, R.drawable.ic_diamond_middle, size = DrawableSize(AppUtils.dpToPx(it.activity, 16f)), marginLeft = 0, marginRight = 0) }
                    val monthlyBonus = it.message.nextVipMonthlyBonus.ifEmpty { "0" }.toDouble()
                    with(data) { (AppUtils.formatAmount(monthlyBonus) + "\n").color(color) }
                    with(data) { "Monthly Rewards.".color(Color.WHITE) }
                }
            }

            else -> {
                with(data) { "Only \u20B9".color(Color.WHITE) }
                // Same gap as in mode 0 but printed as a plain integer, so 1000 minus 250 prints
                // 750.
                with(data) { target.minus(current).toString().color(color) }
                with(data) { " away! Unlock ".color(Color.WHITE) }
                (dialog as RechargeTipDialog).also {
                    // The recharge bonus string is appended as it is, with no number formatting.
                    with(data) { it.message.nextRechargeBonus.color(color) }
                    with(data) { data.image(it.activity, R.drawable.ic_diamond_middle, size = DrawableSize(AppUtils.dpToPx(it.activity, 16f)), marginLeft = 3, marginRight = 3) }
                    with(data) { "now.".color(Color.WHITE) }
                }
            }
        }
    }

}
