package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * All three fields are required strings, with no defaults.
 */
data class DelDepositMsgReq(
    @b_2("amount") val amount: String,
    @b_2("expire") val expire: String,
    @b_2("userId") val userId: String
) : BaseRequest()
