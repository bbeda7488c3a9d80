package com.lanteno.dad.surplus.ui.widget

import android.animation.Animator

/**
 * One reward bubble of a RewardView.
 * activityType says which activity pays it out (0 VIP, 1 recharge cashback, 3 support fund,
 * 4 cash rain, 5 win trade boost, 6 Kerala cashback, 13 recharge rebate) and tabIndex which page
 * of the rewards screen lists it; canClick is true when it can be claimed now. kind picks its
 * bubble picture (RewardBubbleBitmapProvider's kinds).
 */
class Reward(
    val rewardId: Int,
    val amount: String,
    val activityType: Int,
    val tabIndex: Int,
    val canClick: Boolean,
    val kind: Int = 0,
) {
    /** The bubble's own animation (bobbing, then flying into the bag); cancelled when it goes. */
    var animator: Animator? = null
    /** Centre of the bubble in the view, in pixels, and its bob offset. */
    var x = 0f
    var y = 0f
    var bob = 0f
    /** 0 while it floats, up to 1 when it has reached the bag. */
    var flight = 0f

    fun isSame(other: Reward) = rewardId == other.rewardId && tabIndex == other.tabIndex
}
