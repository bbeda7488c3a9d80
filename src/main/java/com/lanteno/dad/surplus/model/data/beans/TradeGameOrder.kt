/*
 * Holds one trade order read from JSON and turns its raw numbers into display strings, an icon and
 * a live countdown. Status 2 selects the profit wording and signs, and any other status selects
 * the loss wording. The remaining time is kept in expire as milliseconds, and countdownStr holds
 * it formatted in seconds. init fills countdownStr once, and startCountDown then updates expire
 * and countdownStr together once per second.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.os.CountDownTimer
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TradeGameOrder(
    @SerializedName("bettingAmount") val bettingAmount: Double = 0.0,
    @SerializedName("bonus") val bonus: Double = 0.0,
    @SerializedName("coin") val coin: Int = 0,
    @SerializedName("createDate") val createDate: String = "",
    @SerializedName("createTime") val createTime: String = "",
    @SerializedName("delayTime") val delayTime: String = "",
    @SerializedName("expire") var expire: Long = 0,
    @SerializedName("id") val id: Long = 0,
    @SerializedName("marketId") val marketId: Int = 0,
    @SerializedName("marketName") val marketName: String = "",
    @SerializedName("odds") val odds: Double = 0.0,
    @SerializedName("orderLinePrice") val orderLinePrice: Double = 0.0,
    @SerializedName("orderLineTime") val orderLineTime: Long = 0,
    @SerializedName("popover") val popover: Int = 0,
    @SerializedName("rechargeAmount") val rechargeAmount: Double = 0.0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("taxFee") val taxFee: Double = 0.0,
    @SerializedName("taxRate") val taxRate: Double = 0.0,
    @SerializedName("upDown") val upDown: Int = 0,
    @SerializedName("userId") val userId: Int = 0,
    @SerializedName("settlementMinute") val settlementMinute: Int = 0,
    @SerializedName("settlementLineTime") val settlementLineTime: Long = 0,
    @SerializedName("settlementLinePrice") val settlementLinePrice: Double = 0.0,
) : Serializable {

    @Transient
    var countdownStr: String = ""//倒计时文案

    @Transient // a timer is no JSON field, and Gson cannot reflect into it on the JVM
    var countDownTime: CountDownTimer? = null

    var isDiamondAccount: Boolean = false // 是否是钻石账户

    /**
     * Runs once at construction, so expire 90000 ms gives 90 seconds to format, and the diamond
     * flag is copied from the cached account at that moment.
     */
    init {
        countdownStr = AppUtils.formatRemainingTime(expire / 1000L)
        isDiamondAccount = AppCacheData.accountInfo.isDiamondAccount
    }

    fun orderLineTimeDesc(): String {
        return AppUtils.formatDateTime(orderLineTime)
    }

    fun settlementLineTimeDesc(): String {
        return AppUtils.formatDateTime(settlementLineTime)
    }

    fun bettingAmountDesc(): String {
        return "$bettingAmount"
    }

    fun rateDesc(): String {
        return "${odds}%"
    }

    fun dialogIncomeDesc(): String {
        return "$rechargeAmount"
    }

    fun dialogClosedDesc(): String {
        // Status 2 is the only value treated as a profit.
        if (status == 2) {
            return "With a Profit"
        } else {
            return "With a loss"
        }
    }

    fun dialogBonusDesc(): String {
        // A profit shows the bonus with a plus sign, and a loss shows the stake as the amount
        // lost.
        if (status == 2) {
            return "+ $bonus"
        } else {
            return "- $bettingAmount"
        }
    }

    fun rechargeAmountDesc(): String {
        // This uses the same split as dialogBonusDesc, but a profit shows rechargeAmount.
        if (status == 2) {
            return "+ $rechargeAmount"
        } else {
            return "- $bettingAmount"
        }
    }

    fun settlementMinuteDesc(): String {
        return "$settlementMinute minute"
    }

    fun upOrDownIcon(): Int {
        // upDown 0 picks the put icon, and any other value picks the call icon.
        return if (upDown == 0) R.drawable.ic_trade_put else R.drawable.ic_trade_call
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // A call while a timer exists does nothing, and an order with one second or less left
        // never starts a timer.
        if (countDownTime == null && expire > 1000) {
            // The timer lasts a fixed two hours whatever expire is, so expire alone decides what
            // is shown.
            countDownTime = object : CountDownTimer(
                3600 * 2 * 1000L,
                1000L
            ) {
                override fun onTick(p0: Long) {
                    // With expire 2500, one tick leaves 1500, the next leaves 500, and the third
                    // sets expire to 0.
                    if (this@TradeGameOrder.expire > 1000) {
                        this@TradeGameOrder.expire -= 1000
                        this@TradeGameOrder.countdownStr =
                            AppUtils.formatRemainingTime(expire / 1000L)
                    } else {
                        this@TradeGameOrder.expire = 0
                    }
                }

                override fun onFinish() {
                    // Clearing the field lets a later startCountDown create a new timer.
                    countDownTime?.cancel()
                    countDownTime = null
                }
            }.apply {
                start()
            }
        }
    }
}
