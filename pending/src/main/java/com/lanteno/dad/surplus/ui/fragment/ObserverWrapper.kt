package com.lanteno.dad.surplus.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts the handler in target to a LiveData Observer; kind picks the cast, and a target of
 * another type fails with ClassCastException.
 */
class ObserverWrapper(val target:Function1<*, *>, val kind:Int):Observer<Any?>, FunctionAdapter {
    override fun onChanged(response: Any?){
        when(kind){
            0->(target as UiCallback).invoke(response)
            1->(target as UiCallback).invoke(response)
            2->(target as UiCallback).invoke(response)
            3->(target as LotteryTimerObserver).invoke(response)
            4->(target as TimeTickerHandler).invoke(response)
            5->(target as RechargeRebateHandler).invoke(response)
            else->(target as WithdrawProDialogAction).invoke(response)

        }
    }
    /**
     * Equality compares target with the other observer's functionDelegate, so two wrappers around
     * the same handler count as equal, whatever their kind.
     */
    override fun equals(other:Any?):Boolean{
        when(kind){
            0->if (other !is Observer<*>||other !is FunctionAdapter)return false else return (target as UiCallback) == other.functionDelegate
            1->if (other !is Observer<*>||other !is FunctionAdapter)return false else return (target as UiCallback) == other.functionDelegate
            2->if (other !is Observer<*>||other !is FunctionAdapter)return false else return (target as UiCallback) == other.functionDelegate
            3->if (other !is Observer<*>||other !is FunctionAdapter)return false else return (target as LotteryTimerObserver) == other.functionDelegate
            4->if (other !is Observer<*>||other !is FunctionAdapter)return false else return (target as TimeTickerHandler) == other.functionDelegate
            5->if (other !is Observer<*>||other !is FunctionAdapter)return false else return (target as RechargeRebateHandler) == other.functionDelegate
            else->if (other !is Observer<*>||other !is FunctionAdapter)return false else return (target as WithdrawProDialogAction) == other.functionDelegate

        }
    }
    /**
     * hashCode comes from target alone, keeping it consistent with equals, which compares only
     * target.
     */
    override fun hashCode():Int =when(kind){
        0->(target as UiCallback).hashCode()
        1->(target as UiCallback).hashCode()
        2->(target as UiCallback).hashCode()
        3->(target as LotteryTimerObserver).hashCode()
        4->(target as TimeTickerHandler).hashCode()
        5->(target as RechargeRebateHandler).hashCode()
        else->(target as WithdrawProDialogAction).hashCode()

    }
    /**
     * FunctionAdapter exposes target so equals on another wrapper can reach it through
     * functionDelegate.
     */
    override val functionDelegate:Function<*> get() =when(kind){
        0->target as UiCallback
        1->target as UiCallback
        2->target as UiCallback
        3->target as LotteryTimerObserver
        4->target as TimeTickerHandler
        5->target as RechargeRebateHandler
        else->target as WithdrawProDialogAction

    }
}
