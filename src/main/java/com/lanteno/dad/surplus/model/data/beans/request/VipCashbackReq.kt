/*
 * Gson-mapped VIP cashback page request, defaulting to page 1 with 100 entries and server 0.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class VipCashbackReq(
    @SerializedName("pageNum")
    val pageNum: Int = 1,
    @SerializedName("pageSize")
    val pageSize: Int = 100,
    @SerializedName("server")
    val server: Int = 0
) : BaseRequest()
