/*
 * Drives a ResetCountdownDialog from TIME_TICKER events and ignores other event types.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.utils.TimeUtils
import app.binding.ItemCardBinding

class CountdownObserver(private val dialog: ResetCountdownDialog) : Observer<UiEvent> {
    override fun onChanged(value: UiEvent) {
        if (value.type == Type.TIME_TICKER) {
            // Each tick lowers secondsUntilReset and shows it. For example, at 1 the tick displays
            // 0, and the next tick finds 0 and dismisses, so closing happens one tick after zero
            // is shown.
            if (dialog.secondsUntilReset > 0) {
                dialog.secondsUntilReset--
                (dialog.binding as ItemCardBinding).labelText.text = TimeUtils.formatTime(dialog.secondsUntilReset)
            } else dialog.dismiss()
        }
    }
}
