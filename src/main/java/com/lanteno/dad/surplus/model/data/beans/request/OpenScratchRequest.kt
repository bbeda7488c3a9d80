package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

//立即开奖
data class OpenScratchRequest(@b_2("scratchId") val scratchId: Int = 0) : BaseRequest()
