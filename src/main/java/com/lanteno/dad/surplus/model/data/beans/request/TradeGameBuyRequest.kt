package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * marketId, bettingAmount and orderLineTime must be passed; coin, settlementMinute and upDown
 * default to 1.
 */
data class TradeGameBuyRequest(
    @JsonKey("marketId")
    val marketId: Long,
    @JsonKey("coin")
    val coin: Int = 1,
    @JsonKey("bettingAmount")
    val bettingAmount: Double,
    @JsonKey("settlementMinute")
    val settlementMinute: Int = 1,
    @JsonKey("upDown")
    val upDown: Int = 1,
    @JsonKey("orderLineTime")
    val orderLineTime: Long,
) : BaseRequest()
