package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.ui.base.RxLambda

/** The same steps under the names the fragments' request chains give them. */
typealias ResponseTransform = ResponseFunctions
typealias ResponseCondition = ResponseFunctions
typealias ResponseSteps = ResponseFunctions

/**
 * The steps of the fragments' request chains that need nothing but the response, by the number of
 * the call site: a filter kind passes successful responses, a map kind gives the response's data,
 * kind 3 logs a failed request.
 */
class ResponseFunctions(private val kind: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> (p1 as Throwable).printStackTrace()
        1, 4, 6, 13, 14, 17, 18, 21, 23, 25 -> (p1 as BaseResponse<*>).isSuccess
        else -> (p1 as BaseResponse<*>).data
    }
}
