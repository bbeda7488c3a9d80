package com.lanteno.dad.surplus.ui.fragment

/**
 * A state update of the rewards page after a claim ([kind] numbers the call site): the claimed
 * reward's red dot is asked for again.
 */
class BonusUpdater(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(page: Any?): Any? {
        (page as RewardFragment).refreshData()
        return Unit
    }
}
