package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * 充值请求
 */
data class RechargeRequest(
    @SerializedName("amount")
    val amount: Int = 0,//金额
    @SerializedName("payChannel")
    val payChannel: String = "",//渠道
    @SerializedName("activityRewardId")
    val activityRewardId: Int = 0,//活动ID
    @SerializedName("activityType")
    val activityType: String = "0",//活动类型
    @SerializedName("cardId")
    val cardId: String = "0"//卡 id
): BaseRequest()
