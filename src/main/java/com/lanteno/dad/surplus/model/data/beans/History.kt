package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

import java.io.Serializable

/**
 * 模型：价格走势
 */
data class History(
    @b_2("prices")
    val prices: List<Double> = listOf(),
    @b_2("times")
    val times: List<Long> = listOf()
) : Serializable {
    /**
     * True only when both lists are non-empty and equal in length, so every price pairs with one
     * time.
     */
    fun hasData() = prices.isNotEmpty() && prices.size == times.size
}
