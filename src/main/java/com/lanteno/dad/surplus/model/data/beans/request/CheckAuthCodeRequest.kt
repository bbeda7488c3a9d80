package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Fields are mutable with defaults: empty account and code, server 1, userId 0.
 */
data class CheckAuthCodeRequest(
    @JsonField("account")
    var account : String = "",

    @JsonField("verificationCode")
    var verificationCode : String = "",

    @JsonField("server")
    var server : Int = 1,

    @JsonField("userId")
    var userId : Int = 0,
) : BaseRequest()
