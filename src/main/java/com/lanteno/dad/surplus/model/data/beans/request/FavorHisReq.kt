package com.lanteno.dad.surplus.model.data.beans.request

import json.JsonKey

/**
 * History of Favor Game.
 */
data class FavorHisReq(
    @JsonKey(value = "likePlay") val likePlay: String = "like"
) : BaseRequest()
