package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * coin defaults to 0 when the caller gives no amount.
 */
data class  QueryPrizeDialogRequest(
    @b_2("coin")
    val coin:Int = 0,

): BaseRequest(){
    override fun toString(): String {
        return "QueryPrizeDialogRequest(coin=$coin)"
    }

}
