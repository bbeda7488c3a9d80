package com.lanteno.dad.surplus.ui.widget

import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import functions.FilterPredicate
import io.reactivex.functions.Function

/**
 * The map step of the dialogs' request chains, built as `ResultMapper(function, n)`: it passes the
 * item to [delegate] and emits what it returns (the data of a response). [kind] is the number of
 * the call site.
 */
class ResultMapper(private val delegate: Function1<*, *>, private val kind: Int) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (delegate as (Any?) -> Any?).invoke(value)!!
}

// The same steps under the names the dialogs' call sites give them.
typealias MapperAdapter = ResultMapper
typealias ResultPredicate = FilterPredicate
typealias PredicateWrapper = FilterPredicate
typealias PredicateAdapter = FilterPredicate
typealias ErrorConsumer = ForwardConsumer
typealias ResultConsumer = ForwardConsumer
typealias FilterState = ForwardConsumer
typealias ConsumerAdapter = ForwardConsumer
typealias ConsumerWrapper = ForwardConsumer

// The response check (toast, session events, decoding) under the names call sites give it.
typealias ResponseHandler = ResponseHandler2
typealias ActivityFilter = ResponseHandler2
typealias ResponseCheck = ResponseHandler2
