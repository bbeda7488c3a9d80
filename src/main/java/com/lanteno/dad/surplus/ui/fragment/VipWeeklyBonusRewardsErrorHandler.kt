/*
 * Error callback that prints the throwable's stack trace and does nothing else.
 */
package com.lanteno.dad.surplus.ui.fragment

private object VipWeeklyBonusRewardsErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
