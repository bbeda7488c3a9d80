package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

//立即开奖
data class OpenScratchRequest(@SerializedName("scratchId") val scratchId: Int = 0) : BaseRequest()
