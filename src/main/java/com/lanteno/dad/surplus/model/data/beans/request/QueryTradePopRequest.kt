/*
 * Request body pairing coin and kType, both required Ints serialized under those keys.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class QueryTradePopRequest(
    @SerializedName("coin")
    val coin:Int,
    @SerializedName(value = "kType")
    val kType:Int,
): BaseRequest()
