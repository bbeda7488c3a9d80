/*
 * Holds one game entry that Gson fills, as listed in a bot's games; winRate is kept as a String,
 * so numeric use must parse it.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AiGame(
    @SerializedName("configId")
    val configId: Int = 0,
    @SerializedName("gameId")
    val gameId: String = "",
    @SerializedName("gameTitle")
    val gameTitle: String = "",
    @SerializedName("gameType")
    val gameType: String = "",
    @SerializedName("giun")
    val giun: String = "",
    @SerializedName("winRate")
    val winRate: String = ""
): Serializable
