/*
 * Carries one recommended game that Gson fills by its @SerializedName keys, with zero or
 * empty-string defaults, and is Serializable so it can be passed whole.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendGame(
    @SerializedName("gameId") val gameId: Int = 0,
    @SerializedName("gameName") val gameName: String = "",
    @SerializedName("gameIcon") val gameIcon: String = "",
    @SerializedName("gameUrl") val gameUrl: String = "",
    @SerializedName("gameType") val gameType: String = "",
    @SerializedName("manufacturer") val manufacturer: String = ""
) : Serializable
