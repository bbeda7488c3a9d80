package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Game URL request parameters
 */
data class GameUrlReq(
    @JsonKey(value = "categoryId") var categoryId: String
) : BaseRequest()
