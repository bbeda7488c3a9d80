package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Empty-string defaults are sent as-is unless the caller fills the fields; all three are mutable
 * for that.
 */
data class LotteryNperListReq(
    @b_2("drawStartTime") var drawStartTime: String = "", // 开始时间
    @b_2("drawEndTime") var drawEndTime: String = "", // 结束时间
    @b_2("lotteryType") var lotteryType: String = ""  // 游戏类型
) : BaseRequest()
