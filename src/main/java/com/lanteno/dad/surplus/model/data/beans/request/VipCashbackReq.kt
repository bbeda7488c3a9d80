package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults request page 1 of 100 entries for server 0.
 */
data class VipCashbackReq(
    @JsonKey("pageNum")
    val pageNum: Int = 1,
    @JsonKey("pageSize")
    val pageSize: Int = 100,
    @JsonKey("server")
    val server: Int = 0
) : BaseRequest()
