package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * History of Favor Game.
 */
data class FavorHisReq(
    @SerializedName(value = "likePlay") val likePlay: String = "like"
) : BaseRequest()
