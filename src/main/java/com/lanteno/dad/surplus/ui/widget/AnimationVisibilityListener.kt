/*
 * Animator listener that makes one layout visible when an animation starts and, if hideAfterEnd is
 * true, hides another when it ends. Cancel and repeat do nothing.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.Animator
import android.view.View
import com.lanteno.dad.surplus.utils.AppUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class AnimationVisibilityListener(
    val hideAfterEnd: Boolean,
    val hideTarget: QMUIRoundLinearLayout?,
    val showTarget: QMUIRoundLinearLayout?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Only a GONE target is passed to makeVisible. showTarget must be non-null, or the !!
        // throws at animation start.
        if (showTarget!!.visibility == View.GONE)
            AppUtils.makeVisible(showTarget)
    }

    override fun onAnimationEnd(animation: Animator) {
        // hideTarget needs to be non-null only when hideAfterEnd is true.
        if (hideAfterEnd)
            AppUtils.makeGone(hideTarget!!)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
