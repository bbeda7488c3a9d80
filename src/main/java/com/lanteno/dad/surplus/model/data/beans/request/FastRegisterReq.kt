package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Account and password are required, with no defaults.
 */
data class FastRegisterReq(
    @b_2("account") val account: String,
    @b_2("password") val password: String
): BaseRequest()
