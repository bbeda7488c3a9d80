package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Secondary game page request.
 */
data class GameSecondaryReq(
    @JsonKey(value = "pageId") var pageId: String = ""
) : BaseRequest()
