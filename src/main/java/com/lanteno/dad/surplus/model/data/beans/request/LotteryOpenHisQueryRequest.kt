package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Paging starts at pageNum 1 in steps of 10; pageSize and status are fixed vals, while the other
 * fields are vars.
 */
data class LotteryOpenHisQueryRequest(
    @b_2("gameType") var gameType: String = "",
    @b_2("startTime") var startTime: String = "",
    @b_2("endTime") var endTime: String = "",
    @b_2("pageNum") var pageNum: Int = 1,
    @b_2("pageSize") val pageSize: Int = 10,
    @b_2("status") val status: Int = 1,
    @b_2("period") var period: Int = 0
) : BaseRequest()
