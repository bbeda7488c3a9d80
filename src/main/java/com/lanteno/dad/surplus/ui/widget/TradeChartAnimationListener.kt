/*
 * Redraws TradeChartView as its animators advance, storing each animated fraction in the view
 * field that matches the kind.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.ValueAnimator

// Animation update listener for TradeChartView: kind 0 drives the dot pulse, any other kind the new-data progress.
class TradeChartAnimationListener(
    val target: TradeChartView,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val b = target
        when (kind) {
            0 -> {
                val f = (animator.animatedValue as Float)
                // A value is stored only at 1.0 or above or after moving at least 0.1, so stored
                // 0.30 skips 0.35 but takes 0.42; the pulse repaints only while the chart is at
                // its latest point.
                if (f >= 1.0f || Math.abs(b.dotPulseFactor - f) >= 0.1f) {
                    b.dotPulseFactor = f
                    if (b.isAtLatest) b.invalidate()
                }
            }
            else -> {
                val f = (animator.animatedValue as Float)
                if (f >= 1.0f || Math.abs(b.newDataProgress - f) >= 0.1f) {
                    b.newDataProgress = f
                    b.invalidate()
                }
            }
        }
    }
}
