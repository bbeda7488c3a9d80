/*
 * Gson-mapped buy order for the trade game: marketId, bettingAmount and orderLineTime must be
 * given, while coin, settlementMinute and upDown default to 1.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class TradeGameBuyRequest(
    @SerializedName("marketId")
    val marketId: Long,
    @SerializedName("coin")
    val coin: Int = 1,
    @SerializedName("bettingAmount")
    val bettingAmount: Double,
    @SerializedName("settlementMinute")
    val settlementMinute: Int = 1,
    @SerializedName("upDown")
    val upDown: Int = 1,
    @SerializedName("orderLineTime")
    val orderLineTime: Long,
) : BaseRequest()
