package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The coin default is read from AppCacheData each time an instance is built without an explicit
 * coin.
 */
data class ScratchBuyCountRequest(
    @JsonName(value = "type") val type: Int = 0, //	刮刮乐类型
    @JsonName(value = "time") val time: Int = 0, //次数
    @JsonName(value = "coin") val coin: Int = AppCacheData.currentCoin()
) : BaseRequest()
