/*
 * Supplies TradeChartView's lazily created values, one per kind. Paints, the path effect,
 * animators, the chart resource and bitmaps come from TradeChartView factory methods or resources.
 * Sizes are scaled through CommonHelper, AppUtils.dpToPx or TypedValue. Each invoke builds a new
 * value, and nothing is cached here.
 */
package com.lanteno.dad.surplus.ui.widget

import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.ViewConfiguration
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.utils.AppUtils

// Lazy initializers for TradeChartView values, selected by kind.
class AllGameComparator(
    val target: TradeChartView,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val b = target
        return when (kind) {
            0 -> TradeChartView.createDotPathEffect(b)
            1 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 2.0f)
            2 -> TradeChartView.createLinePaint(b)
            3 -> TradeChartView.createCallPaint(b)
            4 -> TradeChartView.createShadePaint(b)
            5 -> TradeChartView.createWhiteTextPaint(b)
            6 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 5.0f)
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this is 10 sp in pixels and follows the
            // user's font scale; kind 8 does the same for 12 sp.
            7 -> TypedValue.applyDimension(
                2, 10.0f, b.context.resources.displayMetrics
            )
            8 -> TypedValue.applyDimension(
                2, 12.0f, b.context.resources.displayMetrics
            )
            9 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 0.5f)
            10 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 1.0f)
            11 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 18.0f)
            12 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 18.0f)
            13 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 14.0f)
            14 -> AppUtils.dpToPx(b.context, 34.0f)
            15 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 25.0f)
            16 -> CommonHelper.scaleFloatForView(b, "getContext(...)", 50.0f)
            17 -> TradeChartView.createChartResource(b)
            // The platform touch slop in pixels, the distance a finger must move before the
            // gesture counts as a drag.
            18 -> ViewConfiguration.get(b.context).scaledTouchSlop
            19 -> TradeChartView.createDotAnimator(b)
            20 -> TradeChartView.createNewDataAnimator(b)
            // Kind 21 decodes the put icon; kind 22 and any other unmatched kind, negatives
            // included, decode the call icon.
            21 -> BitmapFactory.decodeResource(b.context.resources, R.drawable.ic_trade_put)
            else -> BitmapFactory.decodeResource(b.context.resources, R.drawable.ic_trade_call)
        }
    }
}
