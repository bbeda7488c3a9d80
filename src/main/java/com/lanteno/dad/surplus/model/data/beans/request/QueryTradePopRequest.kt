package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Neither coin nor kType has a default, so both must always be given.
 */
data class QueryTradePopRequest(
    @b_2("coin")
    val coin:Int,
    @b_2(value = "kType")
    val kType:Int,
): BaseRequest()
