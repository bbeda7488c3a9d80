/*
 * Applies each animation frame to a view. Mode 0 hands the animator to
 * `CircularProgressBar.applyAnimatedProgress`, and any other mode uses the animated value as the
 * height in pixels of a `QMUIRoundLinearLayout`.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.ValueAnimator
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class ViewSizeAnimListener(val mode: Int, val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(mode) {
            0-> CircularProgressBar.applyAnimatedProgress(view as CircularProgressBar, valueAnimator)
            else -> {
                // The value is parsed from its string form, so both Int and Float animators work.
                // For example, 120.6 becomes a height of 120, truncated by `toInt`.
                val height = valueAnimator!!.animatedValue.toString().toFloat()

                with(view as QMUIRoundLinearLayout) {
                    val params = this.layoutParams
                    params.height = height.toInt()
                    // The params are assigned back to the view so that it requests a new layout;
                    // changing the height field alone would not.
                    this.layoutParams = params
                }
            }
        }

    }
}
