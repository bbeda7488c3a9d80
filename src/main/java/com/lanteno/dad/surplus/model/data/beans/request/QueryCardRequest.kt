/*
 * Request body whose single mutable sever field defaults to 3 and is serialized under the key
 * sever.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class QueryCardRequest(@SerializedName("sever")
                            var sever:Int = 3

):BaseRequest(){
    override fun toString(): String {
        return "QueryCardRequest(sever=$sever)"
    }


}
