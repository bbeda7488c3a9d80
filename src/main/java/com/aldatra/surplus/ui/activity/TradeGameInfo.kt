/*
 * Holds one trade screen's settings and state and turns them into display text and visibility for
 * the layout. Being Serializable, it can be passed whole, and clear resets only the market-derived
 * parts.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.TradeMarket
import com.lanteno.dad.surplus.ui.widget.TradeTimeRange
import com.lanteno.dad.surplus.utils.formatNumber
import java.io.Serializable

data class TradeGameInfo(
    var isDiamondAccount: Boolean = true,
    var amount: Int = 50,
    var buyInOneClick: Boolean = true,
    var history: String = "",
    var timeRange: TradeTimeRange = TradeTimeRange.THREE_MINUTES,
    var odds: Double = 0.0,
    var activeNum: Int = 0,
    var market: TradeMarket = TradeMarket()
) : Serializable {
    /** The same flag, for the callers that ask for it as a call. */
    @JvmName("diamondAccount")
    fun isDiamondAccount(): Boolean = isDiamondAccount

    fun depositBtnText() = if (isDiamondAccount) "Deposit" else "Get Coin"


    /**
     * INVISIBLE, unlike GONE, keeps the bonus view's space in the layout.
     */
    fun bonusVisibility() = if (isDiamondAccount) View.VISIBLE else View.INVISIBLE

    /**
     * Zero shows as blank rather than "0".
     */
    fun amountDes() = if (amount == 0) "" else amount.toString()

    fun activeDes() = activeNum.toString()

    /**
     * Profit is amount times odds over 100: amount 50 and odds 12.5 give 6.25, and both numbers go
     * through formatNumber.
     */
    fun tradeDetail() = "1 min profit ${odds.formatNumber()}%(${(amount * odds / 100.0).formatNumber()})"

    fun showActiveNum() = activeNum > 0

    /**
     * Account type, amount, one-click, history and time range keep their values.
     */
    fun clear() {
        this.odds = 0.0
        this.activeNum = 0
        this.market = TradeMarket()
    }
}
