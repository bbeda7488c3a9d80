/*
 * Holds one trade-boost record parsed by Gson and turns it into display values such as status text
 * and colour, formatted amounts, date, countdown and claim button state. Status 0 reads in
 * progress, 1 and 2 read as success, 3 ends the record, and any other value reads as failed.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * 交易加速器
 */
data class WinTradeBoostBean(
    @SerializedName("bonusRate")
    val bonusRate: Double = 0.0,
    @SerializedName("claims")
    val claims: List<WinBoostClaim> = listOf(),
    @SerializedName("ea")
    val ea: String = "",
    @SerializedName("expire")
    var expire: Long = 0,
    @SerializedName("failType")
    val failType: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("recordDate")
    val recordDate: Long = 0,
    @SerializedName("signalReward")
    val signalReward: Double = 0.0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("totalReward")
    val totalReward: Double = 0.0,
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("validBet")
    val validBet: Double = 0.0,
    @SerializedName("vipLevel")
    val vipLevel: Int = 0
) : Serializable {
    @Transient
    var icon = R.drawable.ic_vip0

    fun statusDes() = when (status) {
        0 -> "In progress"
        1, 2 -> "Success"
        else -> "Failed"
    }

    fun statusColor() = when (status) {
        0 -> "#FFFFFF"
        1, 2 -> "#46E921"
        else -> "#FF5A51"
    }

    /**
     * toInt drops the fraction before formatting, so 12.9 is shown as 12.
     */
    fun validBetDes() = AppUtils.formatAmount(validBet.toInt().toString())

    /**
     * 加成比例文本
     */
    fun boostRateDes() = "$bonusRate%"

    fun dateDes(): String = AppUtils.dateFormat.format(Date(recordDate))

    fun countDownVisibility(): Int {
        // The countdown is hidden when status is 3 or expire is zero or below, so expire 0 shows
        // nothing.
        return if (status == 3 || expire <= 0) View.GONE else View.VISIBLE
    }

    fun countDownDes() = AppUtils.formatCountDown(expire)

    /**
     * Only status 1 enables claiming; status 2 also reads Success but leaves the button disabled.
     */
    fun claimBtnEnabled() = status == 1

    fun claimBtnText() = if (status == 3) {
        "Ended"
    } else {
        "Claim"
    }

    /**
     * 当前进度
     */
    @Transient
    var dayProgress = 0

    /**
     * 当前tab页签
     */
    @Transient
    var tabIndex = 7
}
