package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Secondary game page request.
 */
data class GameSecondaryReq(
    @SerializedName(value = "pageId") var pageId: String = ""
) : BaseRequest()
