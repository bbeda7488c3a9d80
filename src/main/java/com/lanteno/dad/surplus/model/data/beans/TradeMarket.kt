package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A Win Trade market (dad/parity/market/list). Only status 1 markets take orders; odds is the
 * payout in percent of the stake.
 */
data class TradeMarket(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("marketName") val marketName: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("odds") val odds: Double = 0.0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("sort") val sortValue: Int = 0,
) : Serializable {
    /** The odds as shown on the market tab, e.g. 85.0 gives "85%". */
    fun odds(): String = "${BigDecimal.valueOf(odds).stripTrailingZeros().toPlainString()}%"

    /** A market from the server that is open for orders (the empty default is not). */
    fun isValid(): Boolean = id > 0 && status == 1
}
