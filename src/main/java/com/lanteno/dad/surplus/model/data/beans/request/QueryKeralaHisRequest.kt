package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * 历史开奖
 */
data class QueryKeralaHisRequest(@SerializedName("lotteryNperId")
                                 var lotteryNperId:Long
):BaseRequest()
