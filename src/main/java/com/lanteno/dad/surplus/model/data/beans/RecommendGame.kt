package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * All fields default to 0 or empty, so it can be built without arguments.
 */
data class RecommendGame(
    @JsonKey("gameId") val gameId: Int = 0,
    @JsonKey("gameName") val gameName: String = "",
    @JsonKey("gameIcon") val gameIcon: String = "",
    @JsonKey("gameUrl") val gameUrl: String = "",
    @JsonKey("gameType") val gameType: String = "",
    @JsonKey("manufacturer") val manufacturer: String = ""
) : Serializable
