/*
 * Request body pairing a required Long lotteryNperId with a ball string; both fields are mutable
 * and lack defaults.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class QueryKeralaPrizeRequest(@SerializedName("lotteryNperId")
                                   var lotteryNperId:Long,
                                   @SerializedName("ball")
                                   var ball:String,                  //选择哪个球
):BaseRequest()
