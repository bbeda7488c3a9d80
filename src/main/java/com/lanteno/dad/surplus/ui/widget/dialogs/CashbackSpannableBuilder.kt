/*
 * Builds the cashback dialog's headline sentence for the tier that matches this week's purchases.
 * When invoked with a SpanDsl, it appends plain connecting text and highlighted values in a fixed
 * order: purchase count and type, the tier stage, then reward × count × rate%, the VIP tag in its
 * own color, and the weekly total followed by a diamond icon. CashbackTierUpdate creates one for
 * the current tier and puts the result into the dialog's name text.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import logging.Logger2

class CashbackSpannableBuilder(
    private val cashback: KeralaCashback,
    private val highlightColor: Int,
    private val config: KeralaCashbackConfig,
    private val rate: Double,
    private val dialog: KeralaCashbackConfigDialog

)  : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        // The color int -1 is 0xFFFFFFFF (opaque white) and is used for every connecting phrase.
        // Only the values use highlightColor.
        with(span) { "You purchased ".color(-1) }
        with(span) { "${cashback.thisWeekBuyNum} ${cashback.keralaType}".color(highlightColor) }
        with(span) { " this week ".color(-1) }
        with(span) { "(in tier ${config.stage})".color(highlightColor) }
        with(span) { " and get ".color(-1) }
        with(span) { AppUtils.formatAmount(config.reward).color(highlightColor) }
        with(span) { " \u00d7 ".color(-1) }
        // The purchase count appears twice: once with the type as the subject of the sentence, and
        // again as the middle factor of the formula.
        with(span) { "${cashback.thisWeekBuyNum}".color(highlightColor) }
        with(span) { " \u00d7 ".color(-1) }
        // The rate is printed exactly as the Double stringifies, so it must already be a
        // percentage: 1.0 renders as "1.0%".
        with(span) { "${rate}%".color(highlightColor) }
        // The VIP level is read from the global AppCacheData at build time, not passed in, so the
        // text shows the level current when the span is built.
        val vip = CommonHelper.surround(CommonHelper.currentVipLevel(AppCacheData), "(V", ")")
        with(span) { vip.color(Color.parseColor("#E94D3E")) }
        with(span) { " = ".color(-1) }
        with(span) { AppUtils.formatAmount(cashback.thisWeekTotalReward).color(highlightColor) }
        // The icon is square, 14 dp on each side, with 3 dp of margin on both sides. The dialog's
        // activity supplies the context for loading the drawable.
        val iconSize = Logger2.dp(14)
        with(span) { span.image(dialog.activity, R.drawable.ic_diamond_middle, size = DrawableSize(iconSize, iconSize), marginLeft = Logger2.dp(3), marginRight = Logger2.dp(3)) }
    }
}
