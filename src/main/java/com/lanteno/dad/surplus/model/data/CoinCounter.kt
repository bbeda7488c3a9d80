package com.lanteno.dad.surplus.model.data

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A counter that observers can watch (coins won from rewarded ads, deposits received). A null
 * start value leaves it unset, so a new observer is not called until the first add.
 */
class CoinCounter(initial: Int?) : MutableLiveData<Int>() {
    init {
        if (initial != null) value = initial
    }

    /** Raises the count by n (an unset count is 0) and notifies observers; off the main thread by a post. */
    fun add(n: Int) {
        val count = (value ?: 0) + n
        if (Looper.myLooper() == Looper.getMainLooper()) value = count else postValue(count)
    }

    /** Sets the count to [total] (the home scratch page sums its cards' degrees into it) and notifies observers. */
    fun updateTotal(total: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = total else postValue(total)
    }
}
