package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
* 模型对象：游戏大奖公示
*/
data class GamePrizeBean(
    @SerializedName("current")
    val current: Int,
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @SerializedName("orders")
    val order: List<PrizeOrder>,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<PrizeRecord> = listOf(),
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int,
) : Serializable
