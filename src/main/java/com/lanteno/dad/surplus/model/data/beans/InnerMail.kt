/*
 * Gson-mapped inbox message with display helpers. Read mails are dimmed, createTime is formatted
 * through a shared formatter, and the first attachment's amount is shown. Two reward indicators
 * are derived from isReceived.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class InnerMail(
    @SerializedName("attachment")
    val attachment: List<InnerMailAttachment>?,
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("expireTime")
    val expireTime: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isRead")
    var isRead: Int,
    @SerializedName("isReceived")
    var isReceived: Int,
    @SerializedName("readTime")
    val readTime: String?,
    @SerializedName("receivedTime")
    val receivedTime: String?,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("title")
    val title: String
) : Serializable {
    fun mailAlpha() = if (isRead == 1) 0.5F else 1.0F

    /**
     * createTime is read as epoch milliseconds, as Date(long) expects.
     */
    fun mailTime(): String = AppUtils.dateFormat.format(Date(createTime))

    /**
     * Only the first attachment's num is shown, and the result is empty when the list is null or
     * empty.
     */
    fun rewardsDes() = if (attachment.isNullOrEmpty()) "" else attachment[0].num

    /**
     * isReceived -1 hides the reward and 1 also shows the claimed mark; any other value shows the
     * reward without that mark.
     */
    fun rewardsVisibility() = if (isReceived == -1) View.GONE else View.VISIBLE
    fun rewardsClaimedVisibility() = if (isReceived == 1) View.VISIBLE else View.GONE
}
