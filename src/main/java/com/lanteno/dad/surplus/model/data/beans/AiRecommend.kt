package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable, so the bean can be passed whole; every field has a default, so JSON missing a key
 * still yields an instance.
 */
data class AiRecommend(
    @JsonName("botId")
    val botId: Int = 0,
    @JsonName("gameId")
    val gameId: Int = 0,
    @JsonName("gameType")
    val gameType: String = "",
    @JsonName("id")
    val id: Int = 0,
    @JsonName("lotteryBall")
    val lotteryBall: String = "",
    @JsonName("lotteryId")
    val lotteryId: Int = 0,
    @JsonName("lotteryNper")
    val lotteryNper: String = "",
    @JsonName("price")
    val price: Double = 0.0,
    @JsonName("winResult")
    val winResult: Int = 0,
    @JsonName("balls")
    val balls: ArrayList<BallNumBean> = arrayListOf()
) : Serializable {
    /**
     * Uses Double's default formatting, so a price of 5 renders as "5.0", not "5".
     */
    fun singlePrice(): String {
        return "$price"
    }
}
