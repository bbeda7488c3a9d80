package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
* 模型对象：游戏大奖公示
*/
data class GamePrizeBean(
    @SerializedName("current")
    val current: Int = 0,
    @SerializedName("hitCount")
    val hitCount: Boolean = false,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean = false,
    @SerializedName("orders")
    val order: List<PrizeOrder> = listOf(),
    @SerializedName("pages")
    val pages: Int = 0,
    @SerializedName("records")
    val records: List<PrizeRecord> = listOf(),
    @SerializedName("searchCount")
    val searchCount: Boolean = false,
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("total")
    val total: Int = 0,
) : Serializable
