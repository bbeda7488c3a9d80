package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonKey

/**
 * Secondary game page request.
 */
data class GameSecondaryReq(
    @JsonKey(value = "pageId") var pageId: String = ""
) : BaseRequest()
