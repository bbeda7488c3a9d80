/*
 * Holds one entry of a JSON list, with each field filled by Gson from the key in its annotation,
 * and is Serializable so it can be passed whole. The content string doubles as a number: two
 * methods parse it the same way, mapping an empty string to zero.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdBanner(
    @SerializedName("activityId")
    val activityId: Int,
    @SerializedName("activityJoinUrl")
    val activityJoinUrl: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("dailyShowTimes")
    val dailyShowTimes: Int,
    @SerializedName("gameType")
    val gameType: String,
    @SerializedName("gameUrl")
    val gameUrl: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("homeFlag")
    val homeFlag: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("noticeConfigName")
    val noticeConfigName: String,
    @SerializedName("noticeId")
    val noticeId: Int,
    @SerializedName("noticeTitle")
    val noticeTitle: String,
    @SerializedName("sortValue")
    val sortValue: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("type")
    val type: Int
) : Serializable {

    fun activityType(): Int {
        // An empty content gives 0 instead of failing, but text that is not a plain integer, such
        // as "12a" or " 5", makes toInt throw NumberFormatException.
        val id = if (content.isEmpty()) "0" else content
        return id.toInt()
    }

    /**
     * Parses exactly like activityType, so content "7" gives 7 from both methods.
     */
    fun gameId(): Int {
        val id = if (content.isEmpty()) "0" else content
        return id.toInt()
    }

    /**
     * Whitespace-only text counts as no redirect: "  " trims to length 0, so this returns false.
     */
    fun hasRedirect(): Boolean {
        return redirectUrl.trim().length > 0
    }
}
