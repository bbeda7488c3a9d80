/*
 * Wraps a Kotlin function as an RxJava map. Kind 0 expects the ApiResponseMapper to return a
 * BigWinEnvelopGrabRes and kind 1 expects it to return a List. Other kinds go through a
 * LambdaDispatcher that must return a List; a wrong delegate or result throws ClassCastException.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import io.reactivex.functions.Function

class MapFunction(private val delegate: Function1<*, *>, private val kind: Int) : Function<Any, Any> {
    override fun apply(p1: Any): Any {
        return when(kind) {
            0 -> (delegate as ApiResponseMapper).invoke(p1) as BigWinEnvelopGrabRes
            1 -> (delegate as ApiResponseMapper).invoke(p1) as List<*>
            else -> (delegate as LambdaDispatcher).invoke(p1) as List<*>
        }
    }
}
