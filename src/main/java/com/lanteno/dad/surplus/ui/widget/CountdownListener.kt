package com.lanteno.dad.surplus.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows or hides a folding panel around its height animation: an opening panel ([wasVisible]
 * false) is made visible when the animation starts, a closing one is hidden when it ends. [view] is
 * the panel and [target] the view whose visibility changes (the same view where ChoiceDialog folds
 * its invitation-code row).
 */
class CountdownListener(
    private val wasVisible: Boolean,
    private val view: View,
    private val target: View,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (!wasVisible) target.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (wasVisible) target.visibility = View.GONE
    }
}
