/*
 * Holds one lottery entry as Gson maps it from JSON, through the @SerializedName keys, and turns
 * its status fields into text, drawables, colors and View visibilities for display. Most helpers
 * read status, settlementStatus, manpower, group or gift, so one change in those fields moves
 * several views together. Some helpers also write state: getBallNumbers and getResNumbers change
 * the BallNumBean items they return, and lotteryIcon stores the icon it finds in iconUrl. Fields
 * marked @Transient hold view-side values that Gson skips by default.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.graphics.Color
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.LottoCardCodec
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import java.util.Locale

data class LotteryResBean(
    @field:SerializedName("ballNo")
    val ballNo: String = "",
    @field:SerializedName("bouns")
    val bouns: Double = 0.0,
    @field:SerializedName("createTime")
    val createTime: String = "",
    @field:SerializedName("drawDate")
    val drawDate: String = "",
    @field:SerializedName("drawTime")
    val drawTime: String = "",
    @field:SerializedName("gift")
    val gift: Int = 0, // 1: free
    @field:SerializedName("id")
    val id: Int = 0,
    @field:SerializedName("gameType")
    val gameType: String = "",
    @field:SerializedName("gameUrlAddress")
    val gameUrlAddress: String = "",
    @field:SerializedName("gameName")
    val gameName: String = "",
    @field:SerializedName("lotteryNper")
    val lotteryNper: String = "",
    @field:SerializedName("lotteryNperId")
    val lotteryNperId: Long = 0,
    @field:SerializedName("bettingTime")
    val bettingTime: Long = 0,
    @field:SerializedName("lotteryType")
    val lotteryType: Int = 0,
    @field:SerializedName("mulNum")
    val mulNum: Int = 0,
    @field:SerializedName("gameId")
    val gameId: Int = 0,
    @field:SerializedName("payStatus")
    val payStatus: Int = 0,
    @field:SerializedName("popover")
    val popover: Int = 0,
    @field:SerializedName("resultNo")
    var resultNo: String = "",
    @field:SerializedName("settlementStatus")
    var settlementStatus: Int = 0,
    @field:SerializedName("status")
    var status: Int = 0,
    @field:SerializedName("totalBouns")
    var totalBonus: Double = 0.0,
    @field:SerializedName("ua")
    var ua: Double = 0.0,
    @field:SerializedName("userId")
    val userId: Int = 0,
    @field:SerializedName("manpower")
    var manpower: Int = 0,
    @field:SerializedName("expire")
    var expire: Long = 0L,
    @field:SerializedName("ballNos")
    var ballNos: ArrayList<BallNumBean> = arrayListOf(),
    @field:SerializedName("resultNos")
    var resultNos: ArrayList<BallNumBean> = arrayListOf(),
    @Transient
    var countdownStr: String = "",
    @Transient
    var nameViewWidth: Int = 0,
    @field:SerializedName("giun")
    var iconUrl: String = "",
    @field:SerializedName("group")
    var group: String = "",
    @field:SerializedName("buyTime")
    var buyTime: Long = 0,
) : Serializable {

    /**
     * Java's form of the default-argument constructor (DismissResetListener). Every default is
     * the empty or zero value, which such callers pass for the fields their masks mark; a null
     * object takes its empty default.
     */
    constructor(
        ballNo: String?, bouns: Double, createTime: String?, drawDate: String?, drawTime: String?, gift: Int, id: Int,
        gameType: String?, gameUrlAddress: String?, gameName: String?, lotteryNper: String?, lotteryNperId: Long,
        bettingTime: Long, lotteryType: Int, mulNum: Int, gameId: Int, payStatus: Int, popover: Int, resultNo: String?,
        settlementStatus: Int, status: Int, totalBonus: Double, ua: Double, userId: Int, manpower: Int, expire: Long,
        ballNos: ArrayList<BallNumBean>?, resultNos: ArrayList<BallNumBean>?, countdownStr: String?, nameViewWidth: Int,
        iconUrl: String?, group: String?, buyTime: Long, mask0: Int, mask1: Int, marker: Any?
    ) : this(
        ballNo ?: "", bouns, createTime ?: "", drawDate ?: "", drawTime ?: "", gift, id, gameType ?: "",
        gameUrlAddress ?: "", gameName ?: "", lotteryNper ?: "", lotteryNperId, bettingTime, lotteryType, mulNum, gameId,
        payStatus, popover, resultNo ?: "", settlementStatus, status, totalBonus, ua, userId, manpower, expire,
        ballNos ?: arrayListOf(), resultNos ?: arrayListOf(), countdownStr ?: "", nameViewWidth, iconUrl ?: "",
        group ?: "", buyTime
    )

    // These are the two-digit countdown parts, each starting at "00". Being transient, they are
    // never parsed or serialized.
    @Transient
    var hours = "00"
    @Transient
    var minutes = "00"
    @Transient
    var seconds = "00"

    // This is true once any result number exists. It drives winNumVisibility, yourNumVisibility
    // and keralaWinNumVisibility together.
    private fun showNumImages(): Boolean {
        return this.resultNos.isNotEmpty()
    }

    // This changes each BallNumBean in place and returns the same list, not a copy. If resultNos
    // is empty, every ball gets showWinNumbers = false.
    fun getBallNumbers(): ArrayList<BallNumBean> {
        val showWin = this.resultNos.isNotEmpty()
        ballNos.forEach {
            it.showWinNumbers = showWin
            it.gameType = gameType
        }
        return ballNos
    }

    // Like getBallNumbers, this stamps gameType onto the shared items, so both lists agree on the
    // game.
    fun getResNumbers(): ArrayList<BallNumBean> {
        resultNos.forEach {
            it.gameType = this.gameType
        }
        return resultNos
    }

    // Removes tabs, carriage returns and line feeds but keeps the commas.
    fun ballNoDes(): String {
        val ballNo = this.ballNo
        return ballNo.replace("\t","").replace("\r","").replace("\n","")
    }

    // Commas become single spaces after cleanup, so "1,2,3" reads "1 2 3".
    fun barBallNoDes(): String {
        val ballNo = this.ballNo
        return ballNo.replace("\t","").replace("\r","").replace("\n","").replace(",", " ")
    }

    fun buyTimeDes(): String {
        val buyDate = AppUtils.formatTime(buyTime)
        return "Buy Time: $buyDate"
    }

    // The code is the first 13 characters of LottoCardCodec.md5Hex(ballNo). substring throws if
    // that result is shorter than 13 characters.
    fun cardNrDes(): String {
        val ballNo = this.ballNo
        val code = LottoCardCodec.md5Hex(ballNo).substring(0, 13)
        return "LottoCard-Nr: $code"
    }

    // This shares claimBtnEnabled with claimBtnRes, so the label and the drawable always match.
    fun claimBtnTxt(): String {
        return if (claimBtnEnabled()) {
            "Claim"
        }else {
            "Claimed"
        }
    }

    fun claimBtnRes(): Int {
        return if (claimBtnEnabled()) R.drawable.my_claim_btn_enabled else R.drawable.my_claim_btn_disabled
    }

    // Claiming needs all three values at once. For example, status 2, settlementStatus 1 and
    // manpower 1 gives false, which shows "Claimed" with the disabled drawable.
    fun claimBtnEnabled(): Boolean {
        return status == 2 && settlementStatus == 2 && manpower == 1
    }

    // The button shows for any nonzero status when manpower is 1. It can therefore be visible
    // while claimBtnEnabled is false.
    fun claimBtnVisibility(): Int {
        return if (status != 0 && manpower == 1) View.VISIBLE else View.GONE
    }

    // The countdown shows only while status is 0 and the view has set a non-empty countdownStr.
    fun countDownVisibility(): Int {
        return if (countdownStr.isNotEmpty() && status == 0) View.VISIBLE else View.GONE
    }

    fun freeImageVisibility(): Int {
        return if (gift == 1) View.VISIBLE else View.GONE
    }

    // Any status above 0 dims the entry to half opacity.
    fun lotteryAlpha(): Float {
        return if (status > 0) 0.5f else 1f
    }

    fun lotteryVisibility(): Int {
        return if (group == "Lottery") View.VISIBLE else View.GONE
    }

    // The lookup runs only while iconUrl is empty and stores its result, so later calls skip the
    // search. When no game matches, "" is stored, and the next call searches again.
    fun lotteryIcon(): String {
        val gameTypeIcon = this.iconUrl
        if (gameTypeIcon.isEmpty()) {
            this.iconUrl = AppCacheData.lotteryGames().find {
                it.gameType == this.gameType
            }?.gameIconUrl ?: ""
        }
        return this.iconUrl
    }

    fun lotteryIssue(): String {
        return "Issue: $lotteryNper"
    }

    fun lotteryTimes(): String {
        return "${mulNum}X"
    }

    // Any status other than 0 or 1, including a negative one, takes the won drawable.
    fun myLottStatusImgRes(): Int {
        return when (status) {
            0 -> R.drawable.ic_lott_pending //Not Drawn
            1 -> R.drawable.ic_lott_not_won //Not Won
            else -> R.drawable.ic_lott_won // Won
        }
    }

    fun prizeVisibility(): Int {
        return if (status > 0) View.VISIBLE else View.GONE
    }

    fun resultNoDes(): String {
        val resultNo = this.resultNo

        return resultNo.replace("\t","").replace("\r","").replace("\n","")
    }

    // Only status 0 uses the not-drawn image; every other value uses the claimed one.
    fun statusImgRes(): Int {
        return if (status == 0) R.drawable.ic_lottery_not_drawn else R.drawable.ic_lottery_claimed
    }

    fun viewBallNoDes(): String {
        val ballNo = this.ballNo
        return ballNo.replace("\t","").replace("\r","").replace("\n", "").replace(",", "   ")
    }

    fun winNumVisibility(): Int {
        return if (showNumImages()) View.VISIBLE else View.GONE
    }

    // A ua of 0.0 falls back to 5000000. toInt truncates the value, so 1234.9 is formatted from
    // "1234".
    fun winUpToDes(): String {
        var ua = this.ua
        if (ua == 0.0) {
            ua = 5000000.0
        }
        return "Win up to: ₹${AppUtils.formatNumber(ua.toInt().toString())}"
    }

    // This follows the same fallback and truncation as winUpToDes, without the "Win up to:"
    // prefix.
    fun winUpToNum(): String {
        var ua = this.ua
        if (ua == 0.0) {
            ua = 5000000.0
        }
        return "₹${AppUtils.formatNumber(ua.toInt().toString())}"
    }

    // Only status 2 is green; 0, 1 and any other value are red.
    fun wonPrizeTextColor(): Int {
        return if (status == 2) Color.parseColor("#08C160") else Color.parseColor("#EC3928")
    }

    // "%.0f" rounds to a whole number, so 12.6 gives "13". Zero or negative totals give "0".
    fun wonPrizeDes(): String {
        return if (totalBonus > 0) {
            String.format(Locale.getDefault(), "%.0f", totalBonus)
        } else {
            "0"
        }
    }

    fun yourNumVisibility(): Int {
        return if (showNumImages()) View.VISIBLE else View.GONE
    }

    // This returns a 20 margin only for the exact, case-sensitive group "Lottery".
    fun countDownMargin(): Float {
        return if (group == "Lottery") 20f else 0f
    }

    fun lotteryWinNumVisibility(): Int {
        return if (group == "Lottery") View.VISIBLE else View.GONE
    }

    // drawTime must be an epoch-millisecond number in text form. An empty string becomes 0, which
    // is the epoch date, and any other non-numeric text makes toLong throw NumberFormatException.
    fun getKeralaParam(): KeralaParam {
        return KeralaParam(
            gameName = gameName,
            lotteryNperId = lotteryNperId,
            ballNo = ballNo,
            issue = lotteryNper,
            drawTime = AppUtils.dateFormat.format(
                Date(drawTime.ifEmpty { "0" }.toLong())
            )
        )
    }

    /** The same parameters, under the property name some callers read. */
    val keralaParam: KeralaParam
        // The JVM getter of this property would clash with getKeralaParam(), so @JvmName renames
        // it. Each read builds a new KeralaParam.
        @JvmName("keralaParamValue") get() = getKeralaParam()

    fun keralaVisibility(): Int {

        return if (this.group == "Kerala") View.VISIBLE else View.GONE
    }

    // This needs both result numbers and the exact group "Kerala", unlike keralaVisibility, which
    // checks only the group.
    fun keralaWinNumVisibility(): Int {
        return if (showNumImages() && this.group == "Kerala") View.VISIBLE else View.GONE
    }

}
