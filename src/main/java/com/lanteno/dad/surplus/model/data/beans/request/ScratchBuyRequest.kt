package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The coin default is taken from AppCacheData.currentCoin() when the request is constructed.
 */
data class ScratchBuyRequest(
    @JsonName(value = "type") val type: Int = 0,
    @JsonName(value = "coin") val coin: Int = AppCacheData.currentCoin()
) : BaseRequest()
