/*
 * Gson body carrying an account and password, both required with no defaults.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class FastRegisterReq(
    @SerializedName("account") val account: String,
    @SerializedName("password") val password: String
): BaseRequest()
