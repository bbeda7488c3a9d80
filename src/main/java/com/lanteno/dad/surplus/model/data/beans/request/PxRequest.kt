package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Sends pageSize 30 unless the caller passes another value; the field name comes from the b_2 key.
 */
data class PxRequest(@b_2("pageSize")
                     val pageSize: Int = 30

): BaseRequest(){
    override fun toString(): String {
        return "PxRequest(pageSize=$pageSize)"
    }


}
