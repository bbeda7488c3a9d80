/*
 * Holds one lottery game read from JSON by Gson, plus a transient refresh flag that neither Gson
 * nor Java serialization stores.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * refreshData is declared outside the constructor, so equals, hashCode and copy ignore it.
 */
data class LotteryGameBean(
    @SerializedName("gameId")
    val gameId: Int = 0,
    @SerializedName("gameTitle")
    val gameTitle: String = "",
    @SerializedName("gameType")
    val gameType: String = "",
    @SerializedName("gameIconUrl")
    val gameIconUrl: String = "",
    @SerializedName("gameStatus")
    val gameStatus: Int = 0,
    @SerializedName("statusMsg")
    val statusMsg: String = ""
) : Serializable {
    //是否需要刷新数据
    @Transient
    var refreshData = true
}
