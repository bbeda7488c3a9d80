package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Mutable fields default to an empty account, server 1 and userId 0.
 */
data class VerifyCodeRequest(
    @JsonKey("account")
    var account: String = "",
    @JsonKey("server")
    var server: Int = 1,
    @JsonKey("userId")
    var userId: Int = 0
) : BaseRequest()
