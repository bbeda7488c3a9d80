/*
 * Request body giving a scratch type, a count and a coin, where coin defaults to
 * AppCacheData.currentCoin(), read each time an instance is built without one.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData

import com.google.gson.annotations.SerializedName

data class ScratchBuyCountRequest(
    @SerializedName(value = "type") val type: Int = 0, //	刮刮乐类型
    @SerializedName(value = "time") val time: Int = 0, //次数
    @SerializedName(value = "coin") val coin: Int = AppCacheData.currentCoin()
) : BaseRequest()
