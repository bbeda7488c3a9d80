package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.google.gson.annotations.SerializedName

data class BalanceRecordRequest(
    @SerializedName("coin")
    var coin: String = "1"
):BaseRequestPageBean() {
    /** The Java callers' form (ActivityDataFactory): coin, default mask (bit 0: coin's default), unused marker. */
    constructor(coin: String?, mask: Int, marker: Any?) : this(if (mask and 1 != 0 || coin == null) "1" else coin)
}
