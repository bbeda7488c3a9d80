package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Reset a forgotten password.
 */
data class ForgetResetPasswordReq(
    @SerializedName(value = "password") val password: String = "",
    @SerializedName(value = "userId") val userId: Int = 0
) : BaseRequest()
