package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * noticeFrom is sent as 3 unless another value is passed in.
 */
data class MsgRequest(@b_2("noticeFrom") val noticeFrom: Int = 3) : BaseRequest()
