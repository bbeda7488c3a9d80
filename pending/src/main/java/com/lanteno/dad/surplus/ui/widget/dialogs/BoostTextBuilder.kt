package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.b_2
import com.itxca.spannablex.utils.DrawableSize

/**
 * Mode 0 requires a DepositPromptDialog and any other mode a RechargeTipDialog; a mismatch throws
 * ClassCastException.
 */
class BoostTextBuilder(
    @JvmField val target: Int,
    @JvmField val current: Int,
    @JvmField val color: Int,
    @JvmField val dialog: BaseDialog,
    @JvmField val mode: Int
) : (b_2) -> Unit {

    // mode 0 builds the VIP upgrade text, any other mode the recharge text
    override fun invoke(data: b_2) {
        when (mode) {
            0 -> {
                b_2.a(Color.WHITE, "Only", data)
                // The gap is target minus current, e.g. 2000 and 1500 give 500. It goes negative
                // if current exceeds target.
                b_2.a(color, CommonHelper.buildWithInt(target.minus(current), " \u20B9", " "), data)
                b_2.a(Color.WHITE, "to VIP Tier!\n**Boost to** ", data)
                (dialog as DepositPromptDialog).also {
                    // A 16dp diamond icon precedes each bonus amount.
                    b_2.c(data, data, it.activity, R.drawable.ic_diamond_middle, DrawableSize(AppUtils.dpToPx(it.activity, 16f)), 0, 0, null, 196)
                    // Empty bonus strings count as zero; non-numeric ones throw.
                    val weeklyBonus = it.message.nextVipWeeklyBonus.ifEmpty { "0" }.toDouble()
                    b_2.a(color, AppUtils.formatAmount(weeklyBonus), data)
                    b_2.a(Color.WHITE, " Weekly + ", data)
                    b_2.c(data, data, it.activity, R.drawable.ic_diamond_middle, DrawableSize(AppUtils.dpToPx(it.activity, 16f)), 0, 0, null, 196)
                    val monthlyBonus = it.message.nextVipMonthlyBonus.ifEmpty { "0" }.toDouble()
                    b_2.a(color, AppUtils.formatAmount(monthlyBonus) + "\n", data)
                    b_2.a(Color.WHITE, "Monthly Rewards.", data)
                }
            }

            else -> {
                b_2.a(Color.WHITE, "Only \u20B9", data)
                b_2.a(color, target.minus(current).toString(), data)
                b_2.a(Color.WHITE, " away! Unlock ", data)
                (dialog as RechargeTipDialog).also {
                    // nextRechargeBonus is shown as received, without formatAmount.
                    b_2.a(color, it.message.nextRechargeBonus, data)
                    b_2.c(data, data, it.activity, R.drawable.ic_diamond_middle, DrawableSize(AppUtils.dpToPx(it.activity, 16f)), 3, 3, null, 196)
                    b_2.a(Color.WHITE, "now.", data)
                }
            }
        }
    }

}
