package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * The JsonKey names must match the payload fields exactly; gameTags is read from "gameExtraVos".
 * Absent fields keep their defaults, such as zero expire and false likes.
 */
data class GameExtraInfo(
    @JsonKey("degree")
    val degree: Int = 0,
    @JsonKey("expire")
    val expire: Long = 0L,
    @JsonKey("gameId")
    val gameId: Int = 0,
    @JsonKey("categoryId")
    val categoryId: Int = 0,
    @JsonKey("goldDegree")
    val goldDegree: Int = 0,
    @JsonKey("likes")
    val likes: Boolean = false,
    @JsonKey("ua")
    val ua: String = "",
    @JsonKey("gameExtraVos")
    val gameTags: List<GameTagsBean> = listOf()
) : Serializable{
}
