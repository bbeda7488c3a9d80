/*
 * Wraps a function as a LiveData Observer. Equality and hashCode follow the wrapped function, so
 * two wrappers around one function match each other, for example when an observer is removed.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 把函数包装成 LiveData 观察者
class FunctionObserver(
    val delegate: (Any?) -> Any?,
    val mode: Int
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        delegate.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter by comparing its function delegate.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return delegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = delegate
}
