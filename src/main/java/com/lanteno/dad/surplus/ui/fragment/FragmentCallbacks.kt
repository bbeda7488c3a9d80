package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.BaseResponse

// Shared function object; [type] selects which callback body runs.
class FragmentCallbacks(val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // An Rx filter (its adapter casts the answer to Boolean): keeps the responses that
            // carry data, which kind 14 then maps out.
            13 -> (p1 as BaseResponse<*>).data != null
            14 -> (p1 as BaseResponse<*>).data
            else -> throw IllegalArgumentException("FragmentCallbacks kind $type")
        }
    }
}
