package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class HomeFloating(
	@field:JsonName("activityId") val activityId: Int = 0,
	@field:JsonName("activityRewardId") val activityRewardId: Int = 0,
	@field:JsonName("activityType") val activityType: Int = 0,
	@field:JsonName("bulletImg") val bulletImg: String = "",
	@field:JsonName("expire") val expire: Int = 0,
	@field:JsonName("expireFlag") val expireFlag: Int = 0,
	@field:JsonName("finishTime") val finishTime: Long = 0,
	@field:JsonName("frameType") val frameType: String = "",
	@field:JsonName("gameId") val gameId: Int = 0,
	@field:JsonName("gameType") val gameType: String = "",
	@field:JsonName("gameUrl") val gameUrl: String = "",
	@field:JsonName("historyId") val historyId: Int = 0,
	@field:JsonName("historyStatus") val historyStatus: Int = 0,
	@field:JsonName("homeFlag") val homeFlag: Int = 0,
	@field:JsonName("icon") val icon: String = "",
	@field:JsonName("id") val id: Int = 0,
	@field:JsonName("showNums") val showNums: Int = 0,
	@field:JsonName("showTimes") val showTimes: Int = 0,
	@field:JsonName("showType") val showType: Int = 0,
	@field:JsonName("startTime") val startTime: Long = 0,
	@field:JsonName("status") val status: Int = 0,
	@field:JsonName("title") val title: String = "",
	@field:JsonName("userId") val userId: Int = 0,
	@field:JsonName("version") val version: Int = 0,
	@field:JsonName("autoFlag") val autoFlag: Int = 0,
	@field:JsonName("sortValue") val sortValue: Int = 0,
	@field:JsonName("showRow") val showRow: String = "",
) : Serializable
