package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean

import com.google.gson.annotations.SerializedName

/**
 * The paging fields come from BaseRequestPageBean. The coin default is read from AppCacheData when
 * the request is built.
 */
data class ScratchRecordRequest(
    @SerializedName(value = "coin") val coin: Int = AppCacheData.currentCoin()
) : BaseRequestPageBean() {
    /** The Java callers' form (LazyFactory): coin, default mask (bit 0: coin's default), unused marker. */
    constructor(coin: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) AppCacheData.currentCoin() else coin)
}
