package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Favor Game.
 */
data class FavorGameReq(
    @JsonKey(value = "gameId") val gameId: Int,
    @JsonKey(value = "gameType") val gameType: String
) : BaseRequest()
