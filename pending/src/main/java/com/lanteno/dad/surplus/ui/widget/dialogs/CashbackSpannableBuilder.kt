package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.b_2
import com.itxca.spannablex.utils.DrawableSize
import dimens.Logger2

/**
 * Builds the cashback summary, for example "You purchased 12 X this week (in tier 2) and get 5 ×
 * 12 × 1.5%(V3) = 90".
 */
class CashbackSpannableBuilder(
    private val cashback: KeralaCashback,
    private val highlightColor: Int,
    private val config: KeralaCashbackConfig,
    private val rate: Double,
    private val dialog: ExpandableFragment

)  : (b_2) -> Unit {
    override fun invoke(span: b_2) {
        b_2.a(-1, "You purchased ", span)
        // Highlighted parts use the given colour; -1 is passed for the plain parts between them.
        b_2.a(highlightColor, "${cashback.thisWeekBuyNum} ${cashback.keralaType}", span)
        b_2.a(-1, " this week ", span)
        b_2.a(highlightColor, "(in tier ${config.stage})", span)
        b_2.a(-1, " and get ", span)
        b_2.a(highlightColor, AppUtils.formatAmount(config.reward), span)
        b_2.a(-1, " \u00d7 ", span)
        b_2.a(highlightColor, "${cashback.thisWeekBuyNum}", span)
        b_2.a(-1, " \u00d7 ", span)
        b_2.a(highlightColor, "${rate}%", span)
        // The VIP level is wrapped as "(V<n>)" and drawn in its own red, right after the rate.
        val vip = CommonHelper.surround(CommonHelper.currentVipLevel(AppCacheData), "(V", ")")
        b_2.a(Color.parseColor("#E94D3E"), vip, span)
        b_2.a(-1, " = ", span)
        b_2.a(highlightColor, AppUtils.formatAmount(cashback.thisWeekTotalReward), span)
        // The icon is 14dp square with a 3dp margin on each side and goes after the total.
        val iconSize = Logger2.dp(14)
        b_2.c(span, span, dialog.activity, R.drawable.ic_diamond_middle, DrawableSize(iconSize, iconSize),
            Logger2.dp(3), Logger2.dp(3), null, 196)
    }
}
