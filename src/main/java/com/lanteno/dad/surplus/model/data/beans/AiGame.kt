package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable

/**
 * winRate is kept as the raw string, so any parsing or formatting happens where it is shown.
 */
data class AiGame(
    @b_2("configId")
    val configId: Int = 0,
    @b_2("gameId")
    val gameId: String = "",
    @b_2("gameTitle")
    val gameTitle: String = "",
    @b_2("gameType")
    val gameType: String = "",
    @b_2("giun")
    val giun: String = "",
    @b_2("winRate")
    val winRate: String = ""
): Serializable
