/*
 * Holds one lottery draw read from JSON and turns it into text and icons for the guessing screen.
 * gameMode is copied from the cached mode when the object is built, so a later mode change needs
 * it reassigned. The mode-dependent methods use it to pick the diamond or gold odds, totals and
 * balance. Time methods format epoch-millisecond fields through AppUtils.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * 抽奖-开奖记录
 */
data class LotteryBean(
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("nper")
    var nper: String = "",

    @SerializedName("settlementDate")
    var settlementDate: Long = 0,

    @SerializedName("oddGoldUp")
    var oddGoldUp: String = "",

    @SerializedName("oddGoldDown")
    var oddGoldDown: String = "",

    @SerializedName("oddDiamondUp")
    var oddDiamondUp: String = "",

    @SerializedName("oddDiamondDown")
    var oddDiamondDown: String = "",

    @SerializedName("totalAmountGold")
    var totalAmountGold: String = "",

    @SerializedName("totalAmountDiamond")
    var totalAmountDiamond: String = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("result")
    var result: Int = 0,

    @SerializedName("buyStartTime")
    var buyStartTime: Long = 0,

    @SerializedName("buyEndTime")
    var buyEndTime: Long = 0,

    @SerializedName("settlementTime")
    var settlementTime: Long = 0,

    var gameMode: Int = AppCacheData.currentGameMode()
) : BaseRequest(), Serializable {

    // Game mode 2 is the diamond game; any other value is the coin game
    fun modeBtnText() = if (AppCacheData.isDiamondGameEnabled()) {
        // The label names the mode a tap would switch to, so mode 2 shows the points text; with
        // diamonds disabled it is a fixed coin label.
        if (gameMode == 2) "Switch to points game" else
            "Switch to diamond game"
    } else "GOLD COIN GAME"

    fun modeImageRes() = if (AppCacheData.isDiamondGameEnabled()) {
        // Like the label, the icon shows the other mode: the coin icon while in diamond mode.
        if (gameMode == 2) R.drawable.ic_coin_icon else
            R.drawable.ic_tade_diamond_small
    } else R.drawable.ic_coin_icon

    fun amountDesc(): String {
        // Balance is read from the cache on each call, not stored in the bean.
        return if (gameMode == 2) "My Diamond: " + AppCacheData.userInfo().diamondBalance()
        else "My Coin: " + AppCacheData.userInfo().balanceGold
    }

    fun titleDesc(): String {
        return AppUtils.formatDate(settlementDate) + " Ups and Downs Guess"
    }

    fun todayDesc(): String {
        return "Today: " + AppUtils.formatDate(System.currentTimeMillis())
    }

    fun totalAmountDesc(): String {
        // Example: mode 2 with totalAmountDiamond "500" gives "Total Amount: 500"; fields missing
        // from the JSON stay empty strings.
        return "Total Amount: " + if (gameMode == 2) totalAmountDiamond else totalAmountGold
    }

    fun upDesc(): String {
        return if (gameMode == 2) oddDiamondUp else oddGoldUp
    }

    fun downDesc(): String {
        return if (gameMode == 2) oddDiamondDown else oddGoldDown
    }

    fun buyStartTimeDesc(): String {
        // A zero default formats as the epoch instant, not a blank.
        val date = Date(buyStartTime)
        return AppUtils.dateTimeFormat.format(date)
    }

    fun buyEndTimeDesc(): String {
        val date = Date(buyEndTime)
        return AppUtils.dateTimeFormat.format(date)
    }

    fun settlementTimeDesc(): String {
        val date = Date(settlementTime)
        return AppUtils.dateTimeFormat.format(date)
    }
}
