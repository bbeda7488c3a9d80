package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.LottoCardCodec

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

data class FirstGameGiftBean(
    @JsonField("ballNo")
    val ballNo: String = "",
    @JsonField("ballNos")
    val ballNos: ArrayList<BallNumBean> = arrayListOf(),
    @JsonField("bettingTime")
    val bettingTime: String = "",
    @JsonField("createTime")
    val createTime: String = "",
    @JsonField("drawDate")
    val drawDate: String = "",
    @JsonField("drawTime")
    val drawTime: String = "",
    @JsonField("expire")
    val expire: String = "",
    @JsonField("gameId")
    val gameId: String = "",
    @JsonField("gameName")
    val gameName: String = "",
    @JsonField("gameType")
    val gameType: String = "",
    @JsonField("gameUrlAddress")
    val gameUrlAddress: String = "",
    @JsonField("gift")
    val gift: Int = 0,
    @JsonField("giun")
    var giun: String = "",
    @JsonField("lotteryNper")
    val lotteryNper: String = "",
    @JsonField("lotteryNperId")
    val lotteryNperId: String = "",
    @JsonField("lotteryType")
    val lotteryType: Int = 0,
    @JsonField("maxPrize")
    val maxPrize: Long = 0L,
    @JsonField("mulNum")
    val mulNum: Int = 0,
    @JsonField("price")
    val price: Double = 0.0,
    @JsonField("ua")
    var ua: Double = 0.0,
    @JsonField("buyTime")
    var buyTime: Long = 0L,
    @Transient
    val count: Long = 0L,//the number shown on the welcome gift
) : Serializable {
    fun ticketWorth() = "A lottery ticket worth $price"
    fun drawDateDes() = "Draw Date: $drawTime"

    // Resolves the icon from the cached game list once and keeps it in giun
    fun lotteryIcon() : String {
        // An empty giun is retried on each call until the cached game list has a matching
        // gameType.
        if (giun.isEmpty()) {
            giun = AppCacheData.lotteryGames().find { it.gameType == gameType }?.gameIconUrl ?: ""
        }
        return giun
    }

    fun getBallNumbers(): ArrayList<BallNumBean> {
        // Writes this bean's gameType into every ball entry in place, so the returned list is the
        // same one held in ballNos.
        ballNos.forEach { it.gameType = gameType }
        return ballNos
    }

    fun buyTimeDes() = "Buy Time: ${AppUtils.formatTime(buyTime)}"

    fun lotteryTimes() = "${mulNum}X"

    fun maxAmountDes() = AppUtils.formatAmount(maxPrize.toString())

    /**
     * A ua of zero means unset, so the text falls back to 5000000; the value is cut to a whole
     * number before formatting, so 1234.9 shows as 1234.
     */
    fun winUpToDes() = "Win up to: ₹${AppUtils.formatAmount((ua.takeIf { it != 0.0 } ?: 5000000.0).toInt().toString())}"

    /**
     * Assumes the card number has at least 13 characters; a shorter one makes substring throw.
     */
    fun cardNrDes() = "LottoCard-Nr: ${LottoCardCodec.md5Hex(ballNo).substring(0, 13)}"
    fun lotteryIssue() = "Issue: $lotteryNper"

    fun serialDes(): String {
        // Joins the issue and the numbers with their separators removed, e.g. "2024-001" and "3,7"
        // give "202400137".
        return "${lotteryNper.replace("-", "")}${ballNo.replace(",", "")}"
    }

    fun viewBallNoDes(): String {
        return ballNo.replace(Regex("[\t\r\n]"), "").replace(",", "   ")
    }

    fun barBallNoDes(): String {
        return ballNo.replace(Regex("[\t\r\n]"), "").replace(",", " ")
    }
}
