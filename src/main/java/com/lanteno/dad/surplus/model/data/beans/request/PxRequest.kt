package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Sends pageSize 30 unless the caller passes another value; the field name comes from the SerializedName key.
 */
data class PxRequest(@SerializedName("pageSize")
                     val pageSize: Int = 30

): BaseRequest(){
    override fun toString(): String {
        return "PxRequest(pageSize=$pageSize)"
    }


}
