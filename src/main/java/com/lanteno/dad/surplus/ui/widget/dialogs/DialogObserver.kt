/*
 * Counts down reward claim timers: on each TIME_TICKER event, every positive awardClaimTime in the
 * owner's rewardItems drops by one and stops at zero. The adapter is refreshed once, and only if
 * some timer changed. Other event types are ignored.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import app.adapter.BaseAdapter2
import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent

class DialogObserver(@JvmField val owner: RewardsDialog) : Observer<Any> {
    override fun onChanged(any: Any) {
        val uEvent = any as UiEvent
        if (uEvent.type == Type.TIME_TICKER) {
            var notify = false
            for (item in owner.rewardItems) {
                if (item.awardClaimTime > 0) {
                    item.awardClaimTime -= 1
                    notify = true
                }
            }
            if (notify) (owner.adapterLazy.value as BaseAdapter2).notifyDataSetChanged()
        }
    }
}
