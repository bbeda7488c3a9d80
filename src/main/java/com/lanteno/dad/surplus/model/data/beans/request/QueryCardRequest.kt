package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * sever defaults to 3 and, being a var, can be changed after construction.
 */
data class QueryCardRequest(@b_2("sever")
                            var sever:Int = 3

):BaseRequest(){
    override fun toString(): String {
        return "QueryCardRequest(sever=$sever)"
    }


}
