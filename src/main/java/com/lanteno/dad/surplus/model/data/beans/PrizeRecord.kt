package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A settled Sensex order whose prize dialog has not been closed yet (see GamePrizeBean). */
data class PrizeRecord(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("orderNo") val orderNo: String = "",
    @SerializedName("coin") val coin: Int = 1,
    @SerializedName("payAmount") val payAmount: String = "",
    @SerializedName("profitAmount") val profitAmount: String = "",
) : Serializable
