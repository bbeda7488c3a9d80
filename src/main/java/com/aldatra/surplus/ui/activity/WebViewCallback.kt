/*
 * Adapts responses for a callback. Kind 0 checks a BaseResponse: on failure it sends an empty list
 * and returns false, otherwise it returns true without calling back. Kind 1 forwards a string
 * list, and other kinds send an empty list.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.BaseResponse

class WebViewCallback(val callback: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as BaseResponse<*>
                if (!it.successWithData()) {
                    callback.invoke(emptyList<String>())
                }
                // Only this kind returns a Boolean; the other kinds return Unit.
                return it.successWithData()
            }
            1 -> {
                val it = p1 as List<String>
                callback.invoke(it)
            }
            else -> {
                callback.invoke(emptyList<String>())
            }
        }
        return Unit
    }
}
