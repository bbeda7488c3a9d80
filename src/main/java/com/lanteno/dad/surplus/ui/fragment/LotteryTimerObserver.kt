package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * The observers of [MyLotteryFragment], by [kind]: 0 the app's UI events (a new ticket or a draw
 * result reloads the tickets, a pause stops the countdown), 1 each second of the countdown timer.
 */
class LotteryTimerObserver(private val fragment: MyLotteryFragment, private val kind: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> when ((p1 as UiEvent).type) {
                Type.SHOW_LOTTERY_RECORD, Type.SHOW_LOTTERY_RESULT -> if (fragment.isAdded) fragment.loadPage()
                Type.PAUSE_LOTTERY_RESULT -> fragment.timerDisposable?.dispose()
                else -> {}
            }
            else -> fragment.refreshCountdown()
        }
        return Unit
    }
}
