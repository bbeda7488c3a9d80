/*
 * Maps the weekly cashback response through Gson and turns its amounts and claim status into
 * display strings and Android view visibility. The claim button's text and visibility both switch
 * on status, so they agree on which states show the button.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KeralaCashback(
    @SerializedName(value = "keralaType")
    val keralaType: String, //1期：周奖励 2期：周赛中奖
    @SerializedName(value = "nextStageBuyNum") val nextStageBuyNum: Int, //当前下一个阶段购彩最小数量
    @SerializedName(value = "nextStageTotalReward") val nextStageTotalReward: Double, //当前下一个阶段包将总额
    @SerializedName(value = "rewardAmount") val rewardAmount: Double, //上一周实际奖励
    @SerializedName(value = "rewardId") val rewardId: Int, //奖励对应的配置 id
    @SerializedName(value = "status") val status: Int, //奖励领取状态 1 未结算 2 结算中 3 已领取 4 已过期
    @SerializedName(value = "thisWeekBuyNum") val thisWeekBuyNum: Int, //本周预计购彩注数
    @SerializedName(value = "thisWeekTotalReward") val thisWeekTotalReward: Double, //当前阶段可获取的奖金
) : Serializable {
    /**
     * Transient keeps this UI-only field out of Gson and Java serialization.
     */
    @Transient
    var tabIndex: Int = 8

    fun lastWeekBonus(): String {
        return AppUtils.formatBonus(rewardAmount)
    }

    fun thisWeekBonus(): String {
        return AppUtils.formatBonus(thisWeekTotalReward)
    }

    fun thisWeekPurchase(): String {
        return "$thisWeekBuyNum"
    }

    /**
     * Amount still needed to reach the next stage: with a next-stage total of 500.0 and a current
     * total of 200.0, this formats 300.0.
     */
    fun totalRewardDes(): String {
        return AppUtils.formatBonus(nextStageTotalReward - thisWeekTotalReward)
    }

    /**
     * Only statuses 2 and 3 produce text; any other value, including unknown ones, gives an empty
     * string.
     */
    fun claimBtnText(): String {
        return when (status) {
            2 -> "Claim"
            3 -> "Claimed"
            else -> ""
        }
    }

    fun claimBtnVisibility(): Int {
        return when (status) {
            2, 3 -> View.VISIBLE
            else -> View.GONE
        }
    }
}
