package com.lanteno.dad.surplus.ui.widget.dialogs

import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent

/** Counts the exclusive offer's expiry down by one second on each lobby tick. */
class TickerObserver(private val dialog: ExclusiveDepositDialog) : Observer<UiEvent> {
    override fun onChanged(value: UiEvent) {
        if (value.type == Type.TIME_TICKER) dialog.updateCountdown()
    }
}
