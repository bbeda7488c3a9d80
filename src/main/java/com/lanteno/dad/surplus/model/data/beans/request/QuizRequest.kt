package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.google.gson.annotations.SerializedName

data class QuizRequest(
    /**
     * 涨跌
     */
    @SerializedName("upDown")
    var upDown: Int = 0,
    /**
     * 下注金币数量
     */
    @SerializedName("payAmount")
    var payAmount: String = "0",
    /**
     * 竞猜金币( 1 金币， 2 钻石)
     */
    @SerializedName("coin")
    var coin: Int = 1,
    /**
     * 场次ID
     */
    @SerializedName("nperId")
    var nperId: Long = 0,
    /**
     * 游戏ID
     */
    @SerializedName("gameId")
    var gameId: Int = 0
):BaseRequest() {
    /** The share of the balance the player bets (the betting dialog's slider), not sent. */
    @Transient
    var percentage: Double = 0.0


    fun amountDesc():String {
        // Coin code 2 reads the diamond balance; any other value, including an unexpected one,
        // falls back to the gold balance.
        val balance = if (coin == 2) AppCacheData.userInfo().diamondBalance() else AppCacheData.userInfo().balanceGold
        val line = if (coin == 2) "My Diamond: " else "My Coin: "
        // The label is picked by the same coin test as the balance, so the two always match.
        return line + balance
    }
}
