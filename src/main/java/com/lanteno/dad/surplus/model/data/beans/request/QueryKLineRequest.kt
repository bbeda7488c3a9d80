package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

//K线
class QueryKLineRequest(
    @b_2("kType")
    val kType:Int = 1,
    @b_2("section")
    val section:Int = 60,
): BaseRequest()
