package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Both the period id and the chosen ball are required, and both stay mutable.
 */
data class QueryKeralaPrizeRequest(@b_2("lotteryNperId")
                                   var lotteryNperId:Long,
                                   @b_2("ball")
                                   var ball:String,                  //选择哪个球
):BaseRequest()
