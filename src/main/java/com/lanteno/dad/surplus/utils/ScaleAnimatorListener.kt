package com.lanteno.dad.surplus.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Animation listener that applies scale and alpha based on progress.
 */
class ScaleAnimatorListener(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
        // Alpha falls by a tenth of the shrink: scale 0.8 gives alpha 0.98. animatedValue must be
        // a Float.
        view.alpha = 1f - (1f - scale) * 0.1f
    }
}
