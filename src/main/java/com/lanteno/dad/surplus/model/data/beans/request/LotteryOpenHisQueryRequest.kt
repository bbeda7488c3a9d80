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
) : BaseRequest() {
    /**
     * The Java caller's form (LotteryResultDetailSupplier): the first seven fields, then the
     * default mask (bit i set: field i keeps its default) and an unused marker.
     */
    constructor(
        gameType: String, startTime: String?, endTime: String?, pageNum: Int, pageSize: Int,
        status: Int, period: Int, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else gameType, if (mask and 2 != 0) "" else startTime ?: "",
        if (mask and 4 != 0) "" else endTime ?: "", if (mask and 8 != 0) 1 else pageNum,
        if (mask and 16 != 0) 10 else pageSize, if (mask and 32 != 0) 1 else status,
        if (mask and 64 != 0) 0 else period
    )
}
