/*
 * Request body whose refreshToken defaults to the cached token, read each time an instance is
 * created.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.google.gson.annotations.SerializedName

data class RefreshTokenReq(
    @SerializedName("refreshToken")
    var refreshToken: String = AppCacheData.tokenInfo().refreshToken
):BaseRequest()
