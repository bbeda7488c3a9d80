/*
 * Holds price values paired by index with Long timestamps.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 模型：价格走势
 */
data class History(
    @SerializedName("prices")
    val prices: List<Double> = listOf(),
    @SerializedName("times")
    val times: List<Long> = listOf()
) : Serializable {
    /**
     * Needs a nonempty price list equal in length to times.
     */
    fun hasData() = prices.isNotEmpty() && prices.size == times.size
}
