/*
 * Animates the bottom bar of the owning MyLotteryFragment by scaling its saved height by each
 * animated value, and skips frames when the binding or bar is null.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.animation.ValueAnimator
import android.widget.FrameLayout

class ExpandAnimationListener(val owner: MyLotteryFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val mul = animation.animatedValue as Float
        val binding = owner.binding
        if (binding != null) {
            val view = binding.bottomBar
            if (view != null) {
                val params = view.layoutParams as FrameLayout.LayoutParams
                // Example: a savedHeight of 400 and an animated value of 0.25 give a height of
                // 100. Reassigning layoutParams makes the view apply the new height.
                params.height = (owner.savedHeight * mul).toInt()
                view.layoutParams = params
            }
        }
    }
}
