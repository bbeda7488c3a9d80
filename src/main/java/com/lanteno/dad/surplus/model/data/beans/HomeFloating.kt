/*
 * Holds one floating home-screen entry as parsed from JSON, with every value defaulted so that any
 * key missing from the payload still yields a usable object.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeFloating(
	@field:SerializedName("activityId") val activityId: Int = 0,
	@field:SerializedName("activityRewardId") val activityRewardId: Int = 0,
	@field:SerializedName("activityType") val activityType: Int = 0,
	@field:SerializedName("bulletImg") val bulletImg: String = "",
	@field:SerializedName("expire") val expire: Int = 0,
	@field:SerializedName("expireFlag") val expireFlag: Int = 0,
	@field:SerializedName("finishTime") val finishTime: Long = 0,
	@field:SerializedName("frameType") val frameType: String = "",
	@field:SerializedName("gameId") val gameId: Int = 0,
	@field:SerializedName("gameType") val gameType: String = "",
	@field:SerializedName("gameUrl") val gameUrl: String = "",
	@field:SerializedName("historyId") val historyId: Int = 0,
	@field:SerializedName("historyStatus") val historyStatus: Int = 0,
	@field:SerializedName("homeFlag") val homeFlag: Int = 0,
	@field:SerializedName("icon") val icon: String = "",
	@field:SerializedName("id") val id: Int = 0,
	@field:SerializedName("showNums") val showNums: Int = 0,
	@field:SerializedName("showTimes") val showTimes: Int = 0,
	@field:SerializedName("showType") val showType: Int = 0,
	@field:SerializedName("startTime") val startTime: Long = 0,
	@field:SerializedName("status") val status: Int = 0,
	@field:SerializedName("title") val title: String = "",
	@field:SerializedName("userId") val userId: Int = 0,
	@field:SerializedName("version") val version: Int = 0,
	@field:SerializedName("autoFlag") val autoFlag: Int = 0,
	@field:SerializedName("sortValue") val sortValue: Int = 0,
	@field:SerializedName("showRow") val showRow: String = "",
) : Serializable
