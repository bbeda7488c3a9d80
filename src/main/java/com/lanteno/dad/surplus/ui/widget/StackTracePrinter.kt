/*
 * Function object that prints a throwable's stack trace to standard error, usable wherever a
 * (Throwable) -> Unit handler is expected.
 */
package com.lanteno.dad.surplus.ui.widget

internal object StackTracePrinter: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
