/*
 * Request body with a scratch type and a coin, the coin defaulting to AppCacheData.currentCoin()
 * at construction.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData

import com.google.gson.annotations.SerializedName

data class ScratchBuyRequest(
    @SerializedName(value = "type") val type: Int = 0,
    @SerializedName(value = "coin") val coin: Int = AppCacheData.currentCoin()
) : BaseRequest()
