/*
 * Wraps a Kotlin function as an RxJava filter. Kinds 0, 1 and 3 cast the delegate to
 * ApiResponseMapper, and other kinds cast it to LambdaDispatcher. The delegate must return a
 * Boolean.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import io.reactivex.functions.Predicate

class FilterPredicate(private val delegate: Function1<*, *>, private val kind: Int) : Predicate<Any> {
    override fun test(p1: Any): Boolean {
        return when(kind) {
            0, 1, 3 -> (delegate as ApiResponseMapper).invoke(p1)
            else -> (delegate as LambdaDispatcher).invoke(p1)
        } as Boolean
    }
}
