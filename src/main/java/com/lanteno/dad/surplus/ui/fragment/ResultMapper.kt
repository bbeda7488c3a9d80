/*
 * Wraps a Callback as an RxJava mapping step: each value given to apply goes to the delegate once,
 * and the result is cast to the type picked by index before being handed on. The casts only give
 * the next step the type it expects; they change no data.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.model.data.beans.CoverMoneyInit
import com.lanteno.dad.surplus.model.data.beans.DepositExp
import com.lanteno.dad.surplus.model.data.beans.ExclusiveRewardRes
import com.lanteno.dad.surplus.model.data.beans.RankingSummaryRes
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.ui.base.ResponseDataExtractor
import io.reactivex.functions.Function
import callback.Callback

/** Adapts a callback to an Rx mapping function and casts its result to the expected type. */
class ResultMapper(val delegate: Callback, val index: Int) : Function<Any, Any?> {
    /**
     * A null result passes every cast unchanged. A result of another class throws
     * ClassCastException, which an RxJava operator using this function passes to onError. Generic
     * arguments are erased, so only the outer class is checked.
     */
    override fun apply(x: Any): Any? {
        // Index 29 and up, and negative ones, fall to else and require an ArrayList; e.g. a List
        // that isn't an ArrayList passes at index 7 but fails at index 8.
        return when (index) {
            // The index only fixes the result's type; any response step may be the delegate.
            0 -> delegate.invoke(x) as String?
            1 -> delegate.invoke(x) as BaseResponsePageBean<*>?
            2 -> delegate.invoke(x) as CoverMoneyInit?
            3 -> delegate.invoke(x) as RewardsRes?
            4 -> delegate.invoke(x) as CashDeposit?
            5 -> delegate.invoke(x) as String?
            6 -> delegate.invoke(x) as String?
            7 -> delegate.invoke(x) as List<*>?
            8 -> delegate.invoke(x) as ArrayList<*>?
            9 -> delegate.invoke(x) as List<*>?
            10 -> delegate.invoke(x) as ArrayList<*>?
            11 -> delegate.invoke(x) as ArrayList<*>?
            12 -> delegate.invoke(x) as String?
            13 -> delegate.invoke(x) as String?
            14 -> delegate.invoke(x) as RankingSummaryRes?
            15 -> delegate.invoke(x) as BaseResponsePageBean<*>?
            16 -> delegate.invoke(x) as String?
            17 -> delegate.invoke(x) as CashDeposit?
            18 -> delegate.invoke(x) as ExclusiveRewardRes?
            19 -> delegate.invoke(x) as DepositExp?
            20 -> delegate.invoke(x) as List<*>?
            21 -> delegate.invoke(x) as String?
            22 -> delegate.invoke(x) as List<*>?
            23 -> delegate.invoke(x) as ArrayList<*>?
            24 -> delegate.invoke(x) as BaseResponsePageBean<*>?
            25 -> delegate.invoke(x) as List<*>?
            26 -> delegate.invoke(x) as List<*>?
            27 -> delegate.invoke(x) as BaseResponsePageBean<*>?
            28 -> delegate.invoke(x) as ArrayList<*>?
            else -> delegate.invoke(x) as ArrayList<*>?
        }
    }
}
