package com.lanteno.dad.surplus.ui.fragment

import io.reactivex.functions.Function

/** An Rx mapper of a lambda class: the value [delegate] makes of each item ([kind] numbers the call site). */
class MapperAdapter(private val delegate: Function1<*, *>, private val kind: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (delegate as (Any?) -> Any?).invoke(value)!!
}
