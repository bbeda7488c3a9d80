package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The auth/login request: account and password. */
data class UserData(
    @SerializedName("account") val account: String = "",
    @SerializedName("password") val password: String = "",
) : BaseRequest(), Serializable
