package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * History of Favor Game.
 */
data class FavorHisReq(
    @JsonKey(value = "likePlay") val likePlay: String = "like"
) : BaseRequest()
