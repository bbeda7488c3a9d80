package com.lanteno.dad.surplus.ui.widget.dialogs

/**
 * Closes the rewards-collected dialog by itself, posted 2 s after it shows unless a tap closed it
 * first.
 */
class AutoDismissTask(private val dialog: BigWinEnvelopDialog) : Runnable {
    override fun run() = dialog.dismiss()
}

/** The same task under the name the dialog's own lazy gives it. */
typealias AutoDismissRunnable = AutoDismissTask
