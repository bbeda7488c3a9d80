/*
 * Gson-mapped verification-code request; account, server and userId default to empty, 1 and 0.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class VerifyCodeRequest(
    @SerializedName("account")
    var account: String = "",
    @SerializedName("server")
    var server: Int = 1,
    @SerializedName("userId")
    var userId: Int = 0
) : BaseRequest()
