package com.lanteno.dad.surplus.ui.fragment

/**
 * Runs when a reward's dialog is closed ([kind] numbers the call site): on the rewards page the
 * rewards and red dots are asked for again; without a page there is nothing to update.
 */
class BonusDialogCallback(private val target: Any?, private val kind: Int) : () -> Any? {

    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? {
        (target as? RewardFragment)?.let {
            it.refreshRewards()
            it.refreshData()
        }
        return Unit
    }
}
