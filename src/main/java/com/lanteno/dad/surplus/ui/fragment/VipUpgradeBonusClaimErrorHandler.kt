/*
 * Error callback that only prints the stack trace of each throwable.
 */
package com.lanteno.dad.surplus.ui.fragment

private object VipUpgradeBonusClaimErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
