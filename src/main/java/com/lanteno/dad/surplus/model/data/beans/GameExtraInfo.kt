package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The SerializedName names must match the payload fields exactly; gameTags is read from "gameExtraVos".
 * Absent fields keep their defaults, such as zero expire and false likes.
 */
data class GameExtraInfo(
    @SerializedName("degree")
    val degree: Int = 0,
    @SerializedName("expire")
    val expire: Long = 0L,
    @SerializedName("gameId")
    val gameId: Int = 0,
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("goldDegree")
    val goldDegree: Int = 0,
    @SerializedName("likes")
    val likes: Boolean = false,
    @SerializedName("ua")
    val ua: String = "",
    @SerializedName("gameExtraVos")
    val gameTags: List<GameTagsBean> = listOf()
) : Serializable{
}
