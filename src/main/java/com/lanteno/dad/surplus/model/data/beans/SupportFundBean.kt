/*
 * Describes one support fund record from the server and maps its coded fields to text, colours and
 * visibility for display. The status code drives statusDes, statusColor and rewardAmountDes
 * together: 0 is in progress, 1 is success, and any other value is failed. claimedStatus
 * separately enables the claim button and, when 3, hides the countdown. dayProgress and icon are
 * transient client-side values that are never serialized.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.graphics.Color
import android.view.View

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class SupportFundBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("claimedStatus")
    val claimedStatus: Int = 0,
    @SerializedName("expireTime")
    var expireTime: Long = 0, // 领取倒计时
    @SerializedName("pb")
    val pb: Double = 0.0,
    @SerializedName("ra")
    val ra: Long = 0,
    @SerializedName("rewardAmount")
    val rewardAmount: Double = 0.0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("vl")
    val vl: Int = 0,
    @SerializedName("claims")
    val claims: ArrayList<SupportFundClaim> = arrayListOf(),
) : Serializable {

    /** The fund amount paid out (the support fund page shows the first entry's when its status is 2). */
    @SerializedName("fun")
    var `fun`: Double = 0.0

    // 0 进行中 1 成功 其他 失败
    fun statusDes(): String = when (status) {
        0 -> "In progress"
        1 -> "Success"
        else -> "Failed"
    }

    fun statusColor(): Int = when (status) {
        0 -> Color.WHITE
        1 -> Color.parseColor("#46E921")
        else -> Color.parseColor("#FF5A51")
    }
    // 时间
    fun timeDes() = AppUtils.dayMonthYearFormat.format(Date(ra))

    // 等级
    fun vipLevelDes() = "VIP $vl"

    // 利率
    fun fundRateDes() = "$pb%"

    // 领取倒计时
    fun countDownDes() = AppUtils.formatRemainingTime(expireTime)

    // 倒计时区域展示/隐藏
    fun countDownVisibility(): Int = if (claimedStatus == 3 || expireTime <= 0) View.INVISIBLE else View.VISIBLE

    // 领取按钮
    fun claimBtnEnabled(): Boolean = claimedStatus == 1
    fun claimBtnText(): String = "Claim"

    // 到手金额
    fun rewardAmountDes(): String = when (status) {
        // The reward is shown only on success. For example, status 1 with rewardAmount 12.5 gives
        // "12.5", status 0 gives "?", and any other status gives "0".
        1 -> "$rewardAmount"
        0 -> "?"
        else -> "0"
    }

    // 进度
    @Transient
    var dayProgress = 0

    /**
     * Skipped by serialization, this field starts at the VIP 0 drawable until it is set.
     */
    @Transient
    var icon = R.drawable.ic_vip0
}
