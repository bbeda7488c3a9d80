/*
 * Moves the danmu layout's top margin with a float animation: each frame sets it to maxTopMargin
 * times the animated value, so a value of 0.5 with a maximum of 200 gives 100.
 */
package com.aldatra.surplus.ui.activity

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

class TopMarginAnimListener(
    val activity: TradeGameActivity,
    val maxTopMargin: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        activity.binding?.danmuLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = (maxTopMargin * progress).toInt()
        }
    }
}
