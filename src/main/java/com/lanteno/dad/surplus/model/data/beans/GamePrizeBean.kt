package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

import java.io.Serializable

/**
* 模型对象：游戏大奖公示
*/
data class GamePrizeBean(
    @b_2("current")
    val current: Int,
    @b_2("hitCount")
    val hitCount: Boolean,
    @b_2("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @b_2("orders")
    val order: List<PrizeOrder>,
    @b_2("pages")
    val pages: Int,
    @b_2("records")
    val records: List<PrizeRecord> = listOf(),
    @b_2("searchCount")
    val searchCount: Boolean,
    @b_2("size")
    val size: Int,
    @b_2("total")
    val total: Int,
) : Serializable
