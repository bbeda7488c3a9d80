package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A trade order shown in the Win Trade bullet chat: upDown 1 is Call, coin 1 coins and 2 diamonds. */
data class DadDanMuMsg(
    @SerializedName("unid") val unid: String = "",
    @SerializedName("msg") val msg: String = "",
    @SerializedName("amount") val amount: String = "",
    @SerializedName("upDown") val upDown: Int = 0,
    @SerializedName("coin") val coin: Int = 0,
) : Serializable
