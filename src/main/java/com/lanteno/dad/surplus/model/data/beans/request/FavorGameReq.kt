package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

/**
 * Favor Game.
 */
data class FavorGameReq(
    @SerializedName(value = "gameId") val gameId: Int,
    @SerializedName(value = "gameType") val gameType: String
) : BaseRequest()
