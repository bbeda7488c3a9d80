package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Paging starts at pageNum 1 with 10 per page; unlike the open-history request, pageSize can be
 * changed here.
 */
data class MyLotteryHisQueryRequest(
    @b_2("gameType") var gameType: String = "",
    @b_2("startTime") var startTime: String = "",
    @b_2("endTime") var endTime: String = "",
    @b_2("pageNum") var pageNum: Int = 1,
    @b_2("pageSize") var pageSize: Int = 10
) : BaseRequest()
