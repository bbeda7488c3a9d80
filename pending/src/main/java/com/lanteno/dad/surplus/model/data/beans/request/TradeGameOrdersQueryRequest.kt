package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults ask for page 1 of 10 active entries; pageSize is val, so it is fixed per instance.
 */
data class TradeGameOrdersQueryRequest(
    @JsonKey("coin")
    var coin: Int = 1,
    @JsonKey("kType")
    var kType: Int = 1,
    @JsonKey("isActive")
    var isActive: Boolean = true,
    @JsonKey("pageNum")
    var pageNum: Int = 1,
    @JsonKey("pageSize")
    val pageSize: Int = 10,
) : BaseRequest()
