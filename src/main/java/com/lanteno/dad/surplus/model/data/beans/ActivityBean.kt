package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 轮播图，活动列表
data class ActivityBean(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("name") val name: String = "",
    @SerializedName("bannerUrl") val bannerUrl: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("startTime") val startTime: String = "",
    @SerializedName("endTime") val endTime: String = "",
    @SerializedName("participationCondition") val participationCondition: String = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("bannerJumpLink") val bannerJumpLink: String = ""
) : Serializable
