package com.lanteno.dad.surplus.ui.base

import io.reactivex.functions.Function

/**
 * An Rx mapper that hands each item to handler and emits what it returns. index is the number of
 * the call site; every index behaves the same (the mapper form of ForwardConsumer).
 */
class ForwardFunction(private val handler: Function1<*, *>, private val index: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (handler as (Any?) -> Any?).invoke(value)!!
}
