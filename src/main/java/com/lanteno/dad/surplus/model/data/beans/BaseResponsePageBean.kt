package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

import java.io.Serializable

/**
 * One page of a paged list; fields without defaults (hitCount, searchCount, optimizeCountSql) must
 * be supplied. Missing lists default to empty, counts to zero.
 */
data class BaseResponsePageBean<T : Any>(
    @b_2("records")
    val records: ArrayList<T> = ArrayList(),
    @b_2("hitCount")
    val hitCount: Boolean,
    @b_2("searchCount")
    val searchCount: Boolean,
    @b_2("current")
    val current: Int = 0,
    @b_2("pages")
    val pages: Int = 0,
    @b_2("size")
    val size: Int = 0,
    @b_2("total")
    val total: Int = 0,
    @b_2("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @b_2("maxLimit")
    val maxLimit: String = "",
    @b_2("countId")
    val countId: String = "",
    @b_2("orders")
    val orders: ArrayList<Map<String, String>> = ArrayList(),
) : Serializable
