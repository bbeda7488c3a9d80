/*
 * Gson request body holding an account, verification code, server and user id.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are var with defaults (server 1, userId 0), so callers may set them after
 * construction.
 */
data class CheckAuthCodeRequest(
    @SerializedName("account")
    var account : String = "",

    @SerializedName("verificationCode")
    var verificationCode : String = "",

    @SerializedName("server")
    var server : Int = 1,

    @SerializedName("userId")
    var userId : Int = 0,
) : BaseRequest()
