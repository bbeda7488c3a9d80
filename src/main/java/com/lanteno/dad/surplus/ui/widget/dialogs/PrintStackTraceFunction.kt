/*
 * A singleton function value that prints any throwable's stack trace to standard error.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

object PrintStackTraceFunction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
