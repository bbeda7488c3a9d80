package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Reset a forgotten password.
 */
data class ForgetResetPasswordReq(
    @JsonKey(value = "password") val password: String = "",
    @JsonKey(value = "userId") val userId: Int = 0
) : BaseRequest()
