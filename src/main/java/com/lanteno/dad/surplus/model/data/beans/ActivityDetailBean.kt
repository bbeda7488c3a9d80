/*
 * Gson fills this bean from activity JSON, and its methods turn the same few fields into labels,
 * visibility flags and drawable ids for the deposit reward, rebate, check-in, general task and
 * bundle-price screens. The meaning of payAmount, rewardAmount, doneNum and taskStatus changes
 * with the screen: it can be an amount, a target count, a day number, a percentage or a
 * multiplier. Properties marked @Transient hold per-screen UI state. Gson skips them by default,
 * and so does Java serialization.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.DailyLotteryApp
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.stringRate
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 活动详情
data class ActivityDetailBean(
    @SerializedName("id") val id: Int = -1,
    // 活动（条目）id
    @SerializedName("activityId") val activityId: Int = -1,
    // 奖励类型，见 getRewardedType()
    @SerializedName("rewardType") val rewardType: String = "",
    // 金额、目标数量或签到天数，随活动而定
    @SerializedName("payAmount") val payAmount: Int = 0,
    // 任务积分（乘数）如2%应填写2
    @SerializedName("rewardAmount") val rewardAmount: Int = 0,
    @SerializedName("validityPeriod") val validityPeriod: String = "",
    // 完成状态，默认 -1
    @SerializedName("isDone") val isDone: Int = -1,
    // 任务描述标题
    @SerializedName("des") val des: String = "",
    @SerializedName("desSm") val desSm: String = "",
    // 奖励类型名称
    @SerializedName("rewardTypeName") val rewardTypeName: String = "",
    @SerializedName("conditionGameName") val conditionGameName: String = "",
    @SerializedName("gameIcon") val gameIcon: String = "",
    @SerializedName("conditionGameType") val conditionGameType: String = "",
    @SerializedName("conditionActionType") val conditionActionType: Int = 0,
    // 任务已完成数量
    @SerializedName("doneNum") val doneNum: Int = 0,
    // 任务状态：0 未完成、1 可领取、2 已领取
    @SerializedName("taskStatus") val taskStatus: Int = 0,
    @SerializedName("rewardInfo") val rewardInfo: String = "",
    @SerializedName("remark") val remark: String = "",
    @SerializedName("expire") var expire: Long = 0,
    @SerializedName("signDay") var signDay: Int = 0
) : Serializable {

    /*
    * 充值奖励：
    * */
    // 充值押注标题拼接
    fun depositRewardDes(): String {
        return rewardAmount.toString()
    }

    // 充值任务奖金拼接
    fun depositBonus(): String {
        // Integer arithmetic drops the remainder, so payAmount 250 with rewardAmount 3 gives 750 /
        // 100 = 7.
        return (payAmount * rewardAmount / 100).toString()
    }

    // 充值奖励描述
    fun rechargeRewardStr(): String {
        return "Get Extra $rewardAmount"
    }

    /*
    * 返水奖励：
    * */
    // 押注金额（带₹符号）
    fun bonusPayAmount(): String {
        return "₹$payAmount"
    }

    // 奖励倍率数字
    fun bonusRateDes() = "+$rewardAmount%"

    // 返水情况描述：payAmount × rewardAmount% = 奖金
    fun bonusDetail(): String {
        // The result uses the same truncating math as depositBonus, e.g. 1000 × 5% = 50. Only the
        // left-hand amount goes through stringRate.
        return "${payAmount.toString().stringRate()}   ×   $rewardAmount%   =   ${payAmount * rewardAmount / 100}"
    }

    // 返水按钮字样
    fun bonusBtnDes() = when (taskStatus) {
        // Any taskStatus outside 0..2 gives an empty label here.
        0 -> "Finish\nit"
        1 -> "Claim"
        2 -> "Claimed"
        else -> ""
    }

    // 按钮可用否
    fun bonusBtnEnable() = taskStatus == 0 || taskStatus == 1


    /*
    * 签到任务:
    * */
    // 签到高亮否
    fun checkEnabled(): Boolean {
        // Both claimable (1) and already-claimed (2) days are highlighted. Only status 0 is not.
        return taskStatus != 0
    }

    // 可以领取
    fun checkSelected(): Boolean {
        return taskStatus == 1
    }

    // 已经签到 - 对勾view的可见性
    fun checkVisibility(): Int {
        // The check mark appears only after the reward has been claimed (status 2).
        return if (taskStatus == 2) View.VISIBLE else View.GONE
    }

    // 签到日期描述
    fun checkDayDes() = "Day $payAmount"

    // 签到奖励价值描述
    fun checkInWorth() =
        DailyLotteryApp.appContext.get()!!.getString(R.string.str_worth) + " ₹10-" + rewardAmount * 30

    /*
    * 通用task - 任务部分：
    * */
    // 任务条件金额描述 - 通用Task
    fun taskAttainmentCondition(): String {
        return "/$payAmount"
    }

    /**
     * Every instance starts at tab index 4. This value is never read from JSON.
     */
    @Transient
    var tabIndex = 4

    /** The headline of this reward once it is collected (the rebate page's "Deposit ₹… reward"). */
    @Transient
    var rewardTitle: String = ""

    /** The kind of bonus this reward belongs to (5: the deposit expansion bonus); the rebate page matches claims by it. */
    @SerializedName("activityType")
    var activityType: Int = 0


    // 任务按钮文字
    fun taskBtnText() = when (taskStatus) {
        // Unknown statuses fall back to the "Complete It" label, the same as status 0.
        0 -> "Complete It"
        1 -> "Claim"
        2 -> "Claimed"
        else -> "Complete It"
    }

    // 弹窗点击按钮为去完成还是确定？
    fun taskCptDialogBtnStr(): String {
        // Only coin and game-ticket rewards close the dialog with "OK". Every other type,
        // including an empty one, leads to "Check Out".
        return if (rewardType == "goldCoin" || rewardType == "ticket_game") {
            "OK"
        } else {
            "Check Out"
        }
    }

    // 奖励积分
    fun rewardStr(): String {
        return "Get Extra $rewardAmount"
    }

    // 奖励数量
    fun rewardDes() = (rewardAmount.toString()).stringRate()

    // 奖励类型分类
    fun getRewardedType(): Int {
        // The match is exact and case-sensitive. Codes are 0 coins, 1 lottery games, 2 diamond and
        // scratch games, 3 Parity, 4 game ticket, and -1 for anything else, including the empty
        // default.
        return when (rewardType) {
            "goldCoin" -> 0
            "ticket_game" -> 4
            "Parity" -> 3
            "southAfricaDaily", "sensex", "EuroMillions", "ssq", "lottery", "lottery-FC", "megaMillions", "powerball" -> 1
            "DiamondRush", "DiamondPlus", "DiamondPro" -> 2
            "scratch", "scratch_1", "scratch_2", "scratch_3" -> 2
            else -> -1
        }
    }

    // 任务奖品描述
    fun taskRewardCount(): String {
        return "x$rewardAmount"
    }

    // 已完成数量，不超过目标
    fun doneNumStr(): String {
        // The count is capped at the target, so doneNum 7 against payAmount 5 shows "5".
        return if (doneNum >= payAmount) payAmount.toString() else doneNum.toString()
    }

    // 任务进度
    fun taskProcess(): Int {
        // When payAmount is 0, the double division gives Infinity, which returns 100, or NaN when
        // doneNum is also 0, which toInt turns into 0. With doneNum 3 and payAmount 4 the result
        // is 75.
        val per = doneNum.toDouble() / payAmount * 100.0
        return if(per >= 100.0){
            100
        }else{
            per.toInt()
        }

    }

    fun rewardTypeNameStr(): String {
        // Only category 0 and category 2 get fixed labels. Every other category uses the
        // rewardTypeName from the server.
        return when (getRewardedType()) {
            0 -> "Get coins"
            2 -> "Get scratch card"
            else -> rewardTypeName
        }
    }

    // 已完成且有奖励时显示奖励
    fun showReward(): Boolean {
        // isDone defaults to -1, so a bean without that field never shows a reward.
        return isDone == 1 && rewardAmount > 0
    }


    /*
    * 打包成价：
    * */

    // 打包成价显示标题
    fun rupeeAmount() = "₹ $payAmount"

    // 大数字描述，没有货币符号
    fun payAmountDes() = payAmount.toString()


    // 选中状态
    @Transient
    var selected = false
    /**
     * The border stays visible only while the UI has marked this item selected.
     */
    fun borderVis() = if (selected) View.VISIBLE else View.GONE
    fun checkBoxRes(): Int {
        // payAmount values 3, 6 and 7 each have their own box. Every other amount uses
        // ic_check_box1.
        return when(payAmount){
            3 -> R.drawable.ic_check_box2
            6 -> R.drawable.ic_check_box3
            7 -> R.drawable.ic_check_box4
            else -> R.drawable.ic_check_box1
        }
    }

    // 返水领取按钮文字
    fun rebateClaimBtnText() = when(taskStatus){
        // Unlike taskBtnText, an unknown status falls back to "Claimed" here.
        0 -> "Deposit"
        1 -> "Claim"
        2 -> "Claimed"
        else -> "Claimed"
    }

    // 返水进度：已完成/目标
    fun rebatePro(): String {
        // The done count is clamped to the target, as in doneNumStr. Both sides are formatted by
        // stringRate, so doneNum 12 against payAmount 10 shows the target on both sides.
        return "${minOf(doneNum, payAmount).toString().stringRate()}/${"$payAmount".stringRate()}"
    }
}
