package com.lanteno.dad.surplus.ui.widget

/** Told when a RewardView bubble is tapped (for a claimable one, once it has reached the bag). */
fun interface RewardClickListener {
    fun onRewardClick(reward: Reward)
}
