package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean

import com.google.gson.annotations.SerializedName

/**
 * The coin default is read from AppCacheData each time an instance is built without one, not once.
 */
data class QuizRecordRequest(
    @SerializedName("coin")
    val coin:Int = AppCacheData.currentCoin(),
) : BaseRequestPageBean() {
    /** The Java callers' form (LazyFactory): coin, default mask (bit 0: coin's default), unused marker. */
    constructor(coin: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) AppCacheData.currentCoin() else coin)

    override fun toString(): String {
        return "QuizRecordRequest(coin=$coin)"
    }

}
