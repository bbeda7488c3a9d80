package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * Defaults of zero and empty strings stand in for fields absent from a tick, so zero prices cannot
 * be told from missing ones.
 */
data class TradeDerivTick(
    @JsonName("ask") val ask: Double = 0.0,
    @JsonName("bid") val bid: Double = 0.0,
    @JsonName("epoch") val epoch: Long = 0,
    @JsonName("id") val id: String = "",
    @JsonName("pip_size") val pipSize: Int = 0,
    @JsonName("quote") val quote: Double = 0.0,
    @JsonName("symbol") val symbol: String = "",
) : Serializable
