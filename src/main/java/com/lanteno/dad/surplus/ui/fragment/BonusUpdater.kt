package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * A state update of the rewards page after a claim ([kind] numbers the call site): the claimed
 * reward's red dot is asked for again.
 */
class BonusUpdater(private val kind: Int) : RxLambda {
    override fun invoke(page: Any?): Any? {
        (page as RewardFragment).refreshData()
        return Unit
    }
}
