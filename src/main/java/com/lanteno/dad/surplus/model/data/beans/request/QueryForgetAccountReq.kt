package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * All three fields default to empty strings; verificationCode is a var so it can be set later.
 */
data class QueryForgetAccountReq (
    @b_2("account")
    val account:String = "",
    @b_2("uuid")
    val uuid:String = "",
    @b_2("verificationCode")
    var verificationCode:String = "",

) : BaseRequest()
