/*
 * Holds one recommendation record that Gson fills from JSON using the SerializedName keys,
 * including its list of ball entries, and offers its price as display text.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and absent keys
 * keep these values.
 */
data class AiRecommend(
    @SerializedName("botId")
    val botId: Int = 0,
    @SerializedName("gameId")
    val gameId: Int = 0,
    @SerializedName("gameType")
    val gameType: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("lotteryBall")
    val lotteryBall: String = "",
    @SerializedName("lotteryId")
    val lotteryId: Int = 0,
    @SerializedName("lotteryNper")
    val lotteryNper: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("winResult")
    val winResult: Int = 0,
    @SerializedName("balls")
    val balls: ArrayList<BallNumBean> = arrayListOf()
) : Serializable {
    /**
     * Uses Kotlin's Double-to-string form, so 5.0 gives "5.0" and 2.5 gives "2.5".
     */
    fun singlePrice(): String {
        return "$price"
    }
}
