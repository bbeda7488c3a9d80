package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.RankingSummary
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize

/**
 * Span builder for ranking text. Mode 0 shows the current rank bonus with the next bonus after an
 * up arrow in gold; any other mode shows the deposit required in white. Both start with a 14 dp
 * diamond icon spaced 3 dp.
 */
class RankingSpannableFormatter(val dialog: ActivityActionFactory, val summary: RankingSummary, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                (p1 as SpanDsl).apply {
                    val activity = dialog.activity
                    val iconSize = AppUtils.dp2px(activity, 14f)
                    c(this, activity, R.drawable.ic_diamond_middle, DrawableSize(iconSize), null, AppUtils.dp2px(activity, 3f), null)
                    b("${summary.currRankBonus}(\u2191${summary.nextRankBonus})", "#FFBD00")
                }
            }
            else -> {
                (p1 as SpanDsl).apply {
                    val activity = dialog.activity
                    val iconSize = AppUtils.dp2px(activity, 14f)
                    c(this, activity, R.drawable.ic_diamond_middle, DrawableSize(iconSize), null, AppUtils.dp2px(activity, 3f), null)
                    a(Color.WHITE, "${summary.depositRequired}", this)
                }
            }
        }
        // Returns Unit because the builder only needs the spans applied to the receiver.
        return Unit
    }
}
