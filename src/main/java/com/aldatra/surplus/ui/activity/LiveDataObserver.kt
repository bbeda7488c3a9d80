/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to that function. Every
 * index behaves the same way. Equality and hashCode come from the wrapped function, so two
 * wrappers around the same function are treated as one observer by any lookup based on equals.
 */
package com.aldatra.surplus.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(val function: (Any?) -> Any?, val i_: Int) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter{
    override fun onChanged(t: Any?) {
        when(i_){
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when(i_){
            // This also returns true for any other Observer implementing FunctionAdapter with the
            // same delegate, not only for LiveDataObserver.
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }
    }

    override fun hashCode(): Int = when(i_){
        0 -> function.hashCode()
        1 -> function.hashCode()
        else -> function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        when(i_){
            0 -> function
            1 -> function
            else -> function
        }
}
