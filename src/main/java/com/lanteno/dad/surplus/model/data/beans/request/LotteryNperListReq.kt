/*
 * Request body that filters lottery draw periods by a draw-time window and a lottery type.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable, so callers can set the filters after creating it.
 */
data class LotteryNperListReq(
    @SerializedName("drawStartTime") var drawStartTime: String = "", // 开始时间
    @SerializedName("drawEndTime") var drawEndTime: String = "", // 结束时间
    @SerializedName("lotteryType") var lotteryType: String = ""  // 游戏类型
) : BaseRequest()
