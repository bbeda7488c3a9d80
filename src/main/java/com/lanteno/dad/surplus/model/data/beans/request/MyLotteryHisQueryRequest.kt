/*
 * Paged query body that filters lottery history by game type and time range.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * By default it asks for page 1 with ten rows, and every field stays mutable.
 */
data class MyLotteryHisQueryRequest(
    @SerializedName("gameType") var gameType: String = "",
    @SerializedName("startTime") var startTime: String = "",
    @SerializedName("endTime") var endTime: String = "",
    @SerializedName("pageNum") var pageNum: Int = 1,
    @SerializedName("pageSize") var pageSize: Int = 10
) : BaseRequest()
