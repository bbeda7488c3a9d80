package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The default refresh token is read from the cache each time an instance is built without one.
 */
data class RefreshTokenReq(
    @JsonKey("refreshToken")
    var refreshToken: String = AppCacheData.tokenInfo().refreshToken
):BaseRequest()
