package com.lanteno.dad.surplus.ui.base

import callback.Callback
import androidx.lifecycle.Observer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * A merged lambda class (a `(Any?) -> Any?` that switches on its kind) that the Rx chains of the
 * screens take directly: as a filter its result is the Boolean of the kind, as a mapper the value
 * it returns, and as a consumer (or a LiveData observer) the result is dropped.
 */
interface RxLambda : Callback, (Any?) -> Any?, Predicate<Any>, Function<Any, Any>, Consumer<Any>, Observer<Any?> {
    override fun test(value: Any): Boolean = invoke(value) as Boolean

    override fun apply(value: Any): Any = invoke(value)!!

    override fun accept(value: Any) {
        invoke(value)
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
