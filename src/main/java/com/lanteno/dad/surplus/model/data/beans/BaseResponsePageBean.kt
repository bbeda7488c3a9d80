/*
 * Holds one page of a paged server reply, filled by Gson from the annotated keys. The rows of type
 * T sit in records, beside the current page number, page count, page size and total count.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * hitCount, searchCount and optimizeCountSql have no defaults, so building one in Kotlin must pass
 * all three.
 */
data class BaseResponsePageBean<T : Any>(
    @SerializedName("records")
    val records: ArrayList<T> = ArrayList(),
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("current")
    val current: Int = 0,
    @SerializedName("pages")
    val pages: Int = 0,
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @SerializedName("maxLimit")
    val maxLimit: String = "",
    @SerializedName("countId")
    val countId: String = "",
    @SerializedName("orders")
    val orders: ArrayList<Map<String, String>> = ArrayList(),
) : Serializable {
    /** The page's rows, under the name some screens read them by. */
    val list: ArrayList<T>
        get() = records
}

