/*
 * Gson-mapped paged query for trade game orders, defaulting to coin 1, kType 1, active orders
 * only, page 1 and page size 10.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * In the mask constructor, bits 1, 2, 4, 8 and 16 map to coin through pageSize in order; mask 24
 * keeps the given coin, kType and isActive but forces page 1 and size 10.
 */
data class TradeGameOrdersQueryRequest(
    @SerializedName("coin")
    var coin: Int = 1,
    @SerializedName("kType")
    var kType: Int = 1,
    @SerializedName("isActive")
    var isActive: Boolean = true,
    @SerializedName("pageNum")
    var pageNum: Int = 1,
    @SerializedName("pageSize")
    val pageSize: Int = 10,
) : BaseRequest() {
    /** Java's form of the default-argument constructor: a set bit i of mask keeps field i's default. */
    constructor(coin: Int, kType: Int, isActive: Boolean, pageNum: Int, pageSize: Int, mask: Int, marker: Any?) : this(
        if ((mask and 1) != 0) 1 else coin, if ((mask and 2) != 0) 1 else kType, if ((mask and 4) != 0) true else isActive,
        if ((mask and 8) != 0) 1 else pageNum, if ((mask and 16) != 0) 10 else pageSize
    )
}
