/*
 * An animation listener with two roles, chosen by the order of the constructor arguments: (reward,
 * view) gives variant 1 and (view, reward) gives variant 0. When an animation ends, variant 1
 * cancels the reward's animator, removes the reward from the shown rewards and plays a short pulse
 * on the bag. The pulse carries a variant 0 listener, which then passes the reward to
 * rewardCollectListener. Start, repeat and cancel events do nothing in either variant.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.lanteno.dad.surplus.ui.fragment.RewardClickHandler

class RewardAnimatorListener : Animator.AnimatorListener {
    private var variant: Int = 1
    private var reward: Reward? = null
    private var rewardView: RewardView? = null

    constructor(reward: Reward, rewardView: RewardView) {
        this.variant = 1
        this.reward = reward
        this.rewardView = rewardView
    }

    constructor(rewardView: RewardView, reward: Reward) {
        this.variant = 0
        this.rewardView = rewardView
        this.reward = reward
    }

    override fun onAnimationCancel(animation: Animator) {
        when (variant) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Both constructors set both fields, so these non-null assertions hold for every instance.
        val rv = rewardView!!
        val rr = reward!!
        when (variant) {
            0 -> {
                val listener = rv.rewardCollectListener
                // If no listener is set, the end of the pulse notifies no one.
                if (listener != null) (listener as RewardClickHandler).onRewardClick(rr)
            }

            else -> {
                // drop the reward, pulse the bag, then notify through variant 0
                val animator = rr.animator
                animator?.cancel()
                RewardView.getShownRewards(rv).remove(rr)

                val s1 =
                    ObjectAnimator.ofFloat(rv, "bagScaleY", 1.0f, 0.985f)
                val s2 =
                    ObjectAnimator.ofFloat(rv, "bagScaleY", 0.985f, 1.0f)
                val b1 =
                    ObjectAnimator.ofFloat(rv, "bagScaleY", 1.0f, 0.985f)
                val b2 =
                    ObjectAnimator.ofFloat(rv, "bagScaleY", 0.985f, 1.0f)

                val animatorSet = AnimatorSet()
                animatorSet.playSequentially(s1, s2, b1, b2)
                // AnimatorSet.setDuration applies to each child, so the four steps take 200 ms
                // each, 800 ms in all, going 1 to 0.985 and back twice.
                animatorSet.duration = 200L
                animatorSet.addListener(RewardAnimatorListener(rv, rr))
                animatorSet.start()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (variant) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (variant) {
            0 -> Unit
            else -> Unit
        }
    }
}
