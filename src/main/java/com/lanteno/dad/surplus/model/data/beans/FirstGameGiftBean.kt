/*
 * Holds one gift lottery ticket, read by Gson through the SerializedName keys, and turns its raw
 * fields into display strings. The icon URL is stored back into giun after lookup. getBallNumbers
 * copies the bean's gameType onto each ball before it hands out the list. Count is Transient, so
 * it is skipped by Java serialization and also by Gson's default exclusion.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.LottoCardCodec

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FirstGameGiftBean(
    @SerializedName("ballNo")
    val ballNo: String = "",
    @SerializedName("ballNos")
    val ballNos: ArrayList<BallNumBean> = arrayListOf(),
    @SerializedName("bettingTime")
    val bettingTime: String = "",
    @SerializedName("createTime")
    val createTime: String = "",
    @SerializedName("drawDate")
    val drawDate: String = "",
    @SerializedName("drawTime")
    val drawTime: String = "",
    @SerializedName("expire")
    val expire: String = "",
    @SerializedName("gameId")
    val gameId: String = "",
    @SerializedName("gameName")
    val gameName: String = "",
    @SerializedName("gameType")
    val gameType: String = "",
    @SerializedName("gameUrlAddress")
    val gameUrlAddress: String = "",
    @SerializedName("gift")
    val gift: Int = 0,
    @SerializedName("giun")
    var giun: String = "",
    @SerializedName("lotteryNper")
    val lotteryNper: String = "",
    @SerializedName("lotteryNperId")
    val lotteryNperId: String = "",
    @SerializedName("lotteryType")
    val lotteryType: Int = 0,
    @SerializedName("maxPrize")
    val maxPrize: Long = 0L,
    @SerializedName("mulNum")
    val mulNum: Int = 0,
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("ua")
    var ua: Double = 0.0,
    @SerializedName("buyTime")
    var buyTime: Long = 0L,
    @Transient
    val count: Long = 0L,//the number shown on the welcome gift
) : Serializable {
    fun ticketWorth() = "A lottery ticket worth $price"
    fun drawDateDes() = "Draw Date: $drawTime"

    // Resolves the icon from the cached game list once and keeps it in giun
    fun lotteryIcon() : String {
        // If no cached game matches, giun stays empty and the next call searches again.
        if (giun.isEmpty()) {
            giun = AppCacheData.lotteryGames().find { it.gameType == gameType }?.gameIconUrl ?: ""
        }
        return giun
    }

    fun getBallNumbers(): ArrayList<BallNumBean> {
        // This changes the shared ballNos elements in place and returns that same list, not a
        // copy.
        ballNos.forEach { it.gameType = gameType }
        return ballNos
    }

    fun buyTimeDes() = "Buy Time: ${AppUtils.formatTime(buyTime)}"

    fun lotteryTimes() = "${mulNum}X"

    fun maxAmountDes() = AppUtils.formatAmount(maxPrize.toString())

    /**
     * A zero ua falls back to 5000000.0, and toInt drops any fraction, so 1234.9 is formatted from
     * "1234".
     */
    fun winUpToDes() = "Win up to: ₹${AppUtils.formatAmount((ua.takeIf { it != 0.0 } ?: 5000000.0).toInt().toString())}"

    /**
     * Only the first 13 characters of the digest string are kept, and substring throws if that
     * string is shorter.
     */
    fun cardNrDes() = "LottoCard-Nr: ${LottoCardCodec.md5Hex(ballNo).substring(0, 13)}"
    fun lotteryIssue() = "Issue: $lotteryNper"

    /**
     * For example, lotteryNper "12-34" with ballNo "5,6" gives "123456".
     */
    fun serialDes(): String {
        return "${lotteryNper.replace("-", "")}${ballNo.replace(",", "")}"
    }

    fun viewBallNoDes(): String {
        // Tabs and line breaks are removed first, then each comma becomes three spaces, so "1,2"
        // shows as "1   2".
        return ballNo.replace(Regex("[\t\r\n]"), "").replace(",", "   ")
    }

    fun barBallNoDes(): String {
        // Like viewBallNoDes, but each comma becomes a single space.
        return ballNo.replace(Regex("[\t\r\n]"), "").replace(",", " ")
    }
}
