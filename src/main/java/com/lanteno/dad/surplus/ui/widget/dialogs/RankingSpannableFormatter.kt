/*
 * Builds span content for RankingSummaryDialog. It is an invokable object handed a SpanDsl, and
 * both modes add a 14 dp diamond icon with a 3 dp right margin, followed by colored text.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.RankingSummary
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize

class RankingSpannableFormatter(val dialog: RankingSummaryDialog, val summary: RankingSummary, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                (p1 as SpanDsl).apply {
                    val activity = dialog.activity
                    val iconSize = AppUtils.dp2px(activity, 14f)
                    image(activity, R.drawable.ic_diamond_middle, size = DrawableSize(iconSize), marginRight = AppUtils.dp2px(activity, 3f))
                    "${summary.currRankBonus}(\u2191${summary.nextRankBonus})".color("#FFBD00")
                }
            }
            else -> {
                (p1 as SpanDsl).apply {
                    val activity = dialog.activity
                    val iconSize = AppUtils.dp2px(activity, 14f)
                    image(activity, R.drawable.ic_diamond_middle, size = DrawableSize(iconSize), marginRight = AppUtils.dp2px(activity, 3f))
                    "${summary.depositRequired}".color(Color.WHITE)
                }
            }
        }
        // The work happens on the SpanDsl receiver, so the return value only satisfies the (Any?)
        // -> Any? signature.
        return Unit
    }
}
