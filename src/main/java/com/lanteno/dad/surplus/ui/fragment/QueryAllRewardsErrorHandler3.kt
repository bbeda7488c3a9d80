/*
 * Prints the stack trace of any throwable passed to it, nothing else.
 */
package com.lanteno.dad.surplus.ui.fragment

internal object QueryAllRewardsErrorHandler3 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        throwable.printStackTrace()

    }

}
