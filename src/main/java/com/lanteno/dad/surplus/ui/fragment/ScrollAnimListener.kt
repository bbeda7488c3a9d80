/*
 * Drives a marquee: each animation frame scrolls numberList one pixel horizontally while the
 * fragment is visible and resumed. Otherwise it cancels the animator and clears numberList's tag,
 * which ends the loop.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.animation.ValueAnimator
import app.binding.ItemBaseBinding2
import com.lanteno.dad.surplus.ui.base.BaseFragment

/** The page a number marquee scrolls on (any fragment: the lottery results' draws list). */
typealias NumberListFragment = BaseFragment<*, *>

internal class ScrollAnimListener(
    private val fragment: NumberListFragment, private val binding: ItemBaseBinding2,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (fragment.isVisible && fragment.isResumed) {
            binding.numberList.scrollBy(1, 0)
            return
        }
        animator.cancel()
        binding.numberList.setTag(null)
    }
}
