package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Paging starts at pageNum 1 in steps of 10; pageSize and status are fixed vals, while the other
 * fields are vars.
 */
data class LotteryOpenHisQueryRequest(
    @SerializedName("gameType") var gameType: String = "",
    @SerializedName("startTime") var startTime: String = "",
    @SerializedName("endTime") var endTime: String = "",
    @SerializedName("pageNum") var pageNum: Int = 1,
    @SerializedName("pageSize") val pageSize: Int = 10,
    @SerializedName("status") val status: Int = 1,
    @SerializedName("period") var period: Int = 0,
    @SerializedName("queryNext") var queryNext: Int = 0
) : BaseRequest()
