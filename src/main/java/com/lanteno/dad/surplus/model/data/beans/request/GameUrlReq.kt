package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Game URL request parameters
 */
data class GameUrlReq(
    @SerializedName(value = "categoryId") var categoryId: String
) : BaseRequest()
