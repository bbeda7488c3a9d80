package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 充值请求
 */
data class RechargeRequest(
    @JsonKey("amount")
    val amount: Int = 0,//金额
    @JsonKey("payChannel")
    val payChannel: String = "",//渠道
    @JsonKey("activityRewardId")
    val activityRewardId: Int = 0,//活动ID
    @JsonKey("activityType")
    val activityType: String = "0",//活动类型
    @JsonKey("cardId")
    val cardId: String = "0"//卡 id
): BaseRequest()
