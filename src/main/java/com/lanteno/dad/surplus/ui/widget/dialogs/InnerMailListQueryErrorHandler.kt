/*
 * Error callback that only prints the throwable's stack trace; nothing is rethrown.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

internal object InnerMailListQueryErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
