package com.lanteno.dad.surplus.ui.widget.dialogs

import app.binding.RewardsCenterBindingBase

/**
 * Starts the rewards-collected dialog's confetti (its Lottie view), posted shortly after the dialog
 * shows. [kind] is the number of the call site.
 */
class ConfettiFXManager(private val dialog: BigWinEnvelopDialog, private val kind: Int) : Runnable {
    override fun run() {
        if (dialog.isShowing) (dialog.getBinding() as RewardsCenterBindingBase).lottieView.playAnimation()
    }
}
