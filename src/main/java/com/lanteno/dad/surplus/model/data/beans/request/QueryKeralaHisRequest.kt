package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * 历史开奖
 */
data class QueryKeralaHisRequest(@b_2("lotteryNperId")
                                 var lotteryNperId:Long
):BaseRequest()
