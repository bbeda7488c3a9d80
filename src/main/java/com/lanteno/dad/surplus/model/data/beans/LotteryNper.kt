/*
 * Holds one lottery draw period parsed from JSON through Gson's SerializedName keys, plus helpers
 * that turn its fields into display strings, colors, icons and View visibility flags. Most helpers
 * branch on lotteryStatus, where 1 means awaiting draw, 2 on sale and 3 results out, and the date
 * helpers read drawTime as epoch milliseconds. The only mutable state is lotteryStatus and
 * groupDate, so the output of status-based helpers follows any change to lotteryStatus.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * groupDate is a JVM transient field, so Java serialization skips it and Gson by default neither
 * reads nor writes it.
 */
data class LotteryNper(
    @SerializedName("drawTime") val drawTime: Long,
    @SerializedName("expireBetting") val expireBetting: Long,
    @SerializedName("gameId") val gameId: Int,
    @SerializedName("gameType") val gameType: String,
    @SerializedName("gameUrlAddress") val gameUrlAddress: String,
    @SerializedName("giun") val gameIcon: String,
    @SerializedName("id") val id: Int,
    @SerializedName("lotteryName") val lotteryName: String,
    @SerializedName("lotteryPeriod") val lotteryPeriod: String,
    @SerializedName("lotteryStatus") var lotteryStatus: Int,
    @SerializedName("marketAmount") val marketAmount: Double,
    @SerializedName("maxPrize") val maxPrize: Double,
    @SerializedName("resultNo") val resultNo: String,
    @SerializedName("content") val content: String = "",
    @SerializedName("sort") val sort: Int,
    @SerializedName("winAmount") val winAmount: Double,
    @SerializedName("labelInfo") val labelInfo: List<LotteryLabel>,
    @SerializedName("resultNos") val resultNos:List<BallNumBean>,
    @Transient var groupDate: String = ""
):Serializable{

    /**
     *  期号显示文字
     * */
    fun lottNameDes(): String {
        return "$lotteryName($lotteryPeriod)"
    }

    /**
     * 期号前面小提示文字显示
     * */
    fun lotteryPeriodDes(): String {
        // Falls back to the raw period text if anything in the date handling throws.
        var des = lotteryPeriod
        try {
            val today = Calendar.getInstance(Locale.getDefault())
            val drawCld = Calendar.getInstance(Locale.getDefault())
            drawCld.time = Date(drawTime)
            // Every named case requires the same calendar year, so a draw on 1 January seen on 31
            // December gets the formatted date rather than "Tomorrow".
            if (today.get(Calendar.YEAR) == drawCld.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == drawCld.get(Calendar.DAY_OF_YEAR)
            ) {//Today
                des = "Today"
            } else if (today.get(Calendar.YEAR) == drawCld.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) - 1 == drawCld.get(Calendar.DAY_OF_YEAR)
            ) {//Yesterday
                des = "Yesterday"
            } else if (today.get(Calendar.YEAR) == drawCld.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) + 1 == drawCld.get(Calendar.DAY_OF_YEAR)
            ) {//Tomorrow
                des = "Tomorrow"
            } else if (today.get(Calendar.YEAR) == drawCld.get(Calendar.YEAR)
                && drawCld.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) > 1
            ) {//Upcoming
                // Example: today is day 100 and the draw is day 103, so 103 - 100 = 3 > 1 gives
                // "Upcoming"; a draw on day 95 matches no case and gets the formatted date.
                des = "Upcoming"
            } else {//others
                des = AppUtils.periodDateFormat.format(drawCld.time)
            }
        } catch (ex: Exception) {
        }
        return des
    }

    /**
     * 头部背景色
     * @return String : color val
     * 彩种状态：1-等待开奖 2-在售中 3-已开奖
     * */
    fun statusColor(): String {
        // Status 3 and any unknown value share the grey color.
        return when (lotteryStatus) {
            1 -> "#10AE59" // green
            2 -> "#FAA825" // yellow
            else -> "#999999" // grey
        }
    }

    /**
     * 彩种状态描述：1-等待开奖 2-在售中 3-已开奖
     * */
    fun statusDes(): String {
        return when (lotteryStatus) {
            1 -> "Awaiting Draw"
            2 -> "On Sale"
            3 -> "Results Out"
            else -> {"Invalid"}
        }
    }
    /**
     * 状态提示图标
     * */
    fun statusImgRes(): Int {
        // Status 3 falls back to the waiting icon, but statusImgVisibility hides the icon for that
        // status anyway.
        return when (lotteryStatus) {
            1 -> R.drawable.ic_lott_waiting_draw
            2 -> R.drawable.ic_lott_on_sale
            else -> {
                R.drawable.ic_lott_waiting_draw
            }
        }
    }

    /**
     * 提示文字图标可见
     * */
    fun statusImgVisibility(): Int {
        return if (lotteryStatus == 1 || lotteryStatus == 2) View.VISIBLE else View.GONE
    }

    /**
     * 奖池信息可见
     * */
    fun onSaleLayVisibility(): Int {
        return if (lotteryStatus == 1 || lotteryStatus == 2) View.VISIBLE else View.GONE
    }

    /**
     * 奖池信息显示
     * */
    fun saleAmountDes(): String {
        // toInt() drops the fraction before formatting, so 1234.99 is shown as 1234.
        return "\u20B9 ${AppUtils.formatAmount(marketAmount.toInt().toString())}"
    }

    /**
     * 开奖/奖金池显示
     * */
    fun soldLayVisibility(): Int {
        // Exact inverse of onSaleLayVisibility, so only one of the two layouts is visible at a
        // time.
        return if (lotteryStatus == 1 || lotteryStatus == 2) View.GONE else View.VISIBLE
    }


    /**
     * 彩票最大奖金
     * */
    fun topPrizeDes(): String {
        return "\u20B9 ${AppUtils.formatAmount(maxPrize.toInt().toString())}"
    }

    /**
     *
     * 总奖金
     * */
    fun totalPayoutDes(): String {
        return "\u20B9 ${AppUtils.formatAmount(winAmount.toInt().toString())}"
    }

    /**
     * 开奖时间显示
     * */
    fun drawDateDes(): String {
        // drawTime is used directly as milliseconds since the epoch.
        return AppUtils.drawDateFormat.format(Date(drawTime))
    }

    /**
     * Writes this lottery's gameType into every ball of the list and returns that same list, so
     * each caller sees the change.
     */
    fun getResNumbers():List<BallNumBean>{
        // resultNos may still be null when filled by deserialization
        val numbers: List<BallNumBean>? = resultNos
        if (numbers != null) {
            numbers.forEach{
                it.gameType = gameType
            }
            return numbers
        }
        return emptyList()
    }
}
