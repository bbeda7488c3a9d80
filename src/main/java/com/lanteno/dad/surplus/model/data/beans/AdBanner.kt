package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

data class AdBanner(
    @JsonField("activityId")
    val activityId: Int,
    @JsonField("activityJoinUrl")
    val activityJoinUrl: String,
    @JsonField("content")
    val content: String,
    @JsonField("dailyShowTimes")
    val dailyShowTimes: Int,
    @JsonField("gameType")
    val gameType: String,
    @JsonField("gameUrl")
    val gameUrl: String,
    @JsonField("redirectUrl")
    val redirectUrl: String,
    @JsonField("homeFlag")
    val homeFlag: Int,
    @JsonField("id")
    val id: Int,
    @JsonField("imgUrl")
    val imgUrl: String,
    @JsonField("noticeConfigName")
    val noticeConfigName: String,
    @JsonField("noticeId")
    val noticeId: Int,
    @JsonField("noticeTitle")
    val noticeTitle: String,
    @JsonField("sortValue")
    val sortValue: Int,
    @JsonField("status")
    val status: Int,
    @JsonField("type")
    val type: Int
) : Serializable {

    fun activityType(): Int {
        // An empty content is read as 0, but any other non-numeric text makes toInt() throw
        // NumberFormatException.
        val id = if (content.isEmpty()) "0" else content
        return id.toInt()
    }

    /**
     * Parses the same content field as activityType(), so both return the same number for one
     * banner.
     */
    fun gameId(): Int {
        val id = if (content.isEmpty()) "0" else content
        return id.toInt()
    }

    /**
     * A URL made only of whitespace counts as having no redirect.
     */
    fun hasRedirect(): Boolean {
        return redirectUrl.trim().length > 0
    }
}
