/*
 * Holds one price tick, with ask, bid and quote as doubles and epoch as a Long. A key missing from
 * the JSON leaves a zero or empty default.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TradeDerivTick(
    @SerializedName("ask") val ask: Double = 0.0,
    @SerializedName("bid") val bid: Double = 0.0,
    @SerializedName("epoch") val epoch: Long = 0,
    @SerializedName("id") val id: String = "",
    @SerializedName("pip_size") val pipSize: Int = 0,
    @SerializedName("quote") val quote: Double = 0.0,
    @SerializedName("symbol") val symbol: String = "",
) : Serializable
