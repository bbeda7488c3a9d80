package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

// 轮播图，活动列表
data class ActivityBean(
    @JsonName("id") val id: Int = -1,
    @JsonName("name") val name: String = "",
    @JsonName("bannerUrl") val bannerUrl: String = "",
    @JsonName("description") val description: String = "",
    @JsonName("startTime") val startTime: String = "",
    @JsonName("endTime") val endTime: String = "",
    @JsonName("participationCondition") val participationCondition: String = "",
    @JsonName("type") val type: Int = 0,
    @JsonName("status") val status: Int = 0,
    @JsonName("bannerJumpLink") val bannerJumpLink: String = ""
) : Serializable
