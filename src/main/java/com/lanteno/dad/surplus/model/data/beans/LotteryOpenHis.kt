/*
 * Gson-mapped draw-history record whose helper methods format its own fields for display. The
 * view-state helpers choose visibility by exact match on group. Text helpers format drawTime
 * through AppUtils.dateTimeFormat, strip line breaks from resultNo and fill the icon url from
 * AppCacheData's game list. The @Transient fields are skipped by Java serialization and, by
 * default, by Gson.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class LotteryOpenHis(
	@field:SerializedName("bettingStatus") val bettingStatus: Int = 0,
	@field:SerializedName("bettingTime") val bettingTime: Long = 0,
	@field:SerializedName("drawDate") val drawDate: String = "",
	@field:SerializedName("expireBetting") var expireBetting: Long = 0,
	@field:SerializedName("drawTime") val drawTime: Long = 0,
	@field:SerializedName("drawTimeAlisa") var drawTimeAlisa: String = "",
	@field:SerializedName("gameName") val gameName: String = "",
	@field:SerializedName("gameType") val gameType: String = "",
	@field:SerializedName("giun") var giun: String = "", // img
	@field:SerializedName("gameUrlAddress") var gameUrlAddress: String = "",
	@field:SerializedName("id") val id: Long = 0,
	@field:SerializedName("gameId") val gameId: Int = 0,
	@field:SerializedName("lotteryType") val lotteryType: Int = 0,
	@field:SerializedName("nper") val nper: String = "", // issue
	@field:SerializedName("price") val price: Double = 0.0,
	@field:SerializedName("resultNo") val resultNo: String = "",
	@field:SerializedName("status") val status: Int = 0,
	@field:SerializedName("group") var group: String = "",
	@field:SerializedName("resultNos") var resultNos: ArrayList<BallNumBean> = arrayListOf(),
	@Transient var drawDateStr: String = "",
	@Transient var drawDateTimeStr: String = ""
) : Serializable {
	/**
	 * Case-sensitive match, so any other group, empty included, gives GONE for both sections.
	 */
	fun lotteryVisibility() = if (this.group == "Lottery") View.VISIBLE else View.GONE
	fun keralaVisibility() = if (this.group == "Kerala") View.VISIBLE else View.GONE
	/**
	 * drawTime is read as epoch milliseconds, so the default 0 formats as the epoch start.
	 */
	fun drawDateDes() = "Draw Time: ${AppUtils.dateTimeFormat.format(Date(drawTime))}"
	fun drawTimeDes() = "Draw Time: $drawTimeAlisa"
	/**
	 * Removes tabs and line breaks only; spaces inside the result stay.
	 */
	fun resultNoDes() =
		resultNo.replace("\t", "").replace("\r", "").replace("\n", "")

	// Icon url is looked up from the cached game list once and kept in giun
	fun lotteryIcon() = if (this.giun.isNotEmpty()) this.giun else {
		// When no cached game matches, giun stays empty, so the lookup runs again on every call.
		this.giun = AppCacheData.getLotteryGameList().firstOrNull { v -> v.gameType == this.gameType }?.gameIconUrl ?: ""
		this.giun
	}

	fun lotteryIssue() = "Issue: $nper"
	/**
	 * Sets gameType on the existing BallNumBean objects in place and returns that same list.
	 */
	fun getResNumbers() = resultNos.apply { forEach { it.gameType = this@LotteryOpenHis.gameType } }
	/**
	 * The draw time string uses the same format as drawDateDes.
	 */
	fun getKeralaParam() = KeralaParam(
		this.gameName,
		this.id,
		this.resultNo,
		this.nper,
		AppUtils.dateTimeFormat.format(Date(this.drawTime))
	)
}
