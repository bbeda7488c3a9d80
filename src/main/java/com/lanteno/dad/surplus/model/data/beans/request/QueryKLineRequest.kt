package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

//K线
class QueryKLineRequest(
    @SerializedName("kType")
    val kType:Int = 1,
    @SerializedName("section")
    val section:Int = 60,
): BaseRequest()
