/*
 * Holds a ranking summary parsed from JSON and formats the current rank for display.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RankingSummary(

    //"currRankBonus" : 1, 当前排名--奖金
    //"currentRank" : 1, 当前排名--排名信息
    //"depositRequired" : 1, 当前排名--充值需求
    //"maxRank" : 1, 最大排名
    //"nextRankBonus" : 1, 下个排名--奖金

    @SerializedName("currRankBonus") val currRankBonus: Double,
    @SerializedName("currentRank") val currentRank: Int,
    @SerializedName("depositRequired") val depositRequired: Double,
    @SerializedName("maxRank") val maxRank: Int,
    @SerializedName("nextRankBonus") val nextRankBonus: Double
) : Serializable {

    /**
     * Gson and Java serialization both skip this field, so it stays "" until code sets it.
     */
    @Transient
    var rankName = ""

    /**
     * A currentRank of -1 shows the top rank with a plus sign, so a maxRank of 50 gives "50+".
     */
    fun currentRankDes() = if (currentRank == -1) {
        "$maxRank+"
    } else {
        "$currentRank"
    }
}
