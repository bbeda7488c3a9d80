package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.UserInfo
import java.io.Serializable

/**
 * One of the two wallets the trade game bets from: index 0 the diamond account, 1 the gold coin
 * account, with its name, icon and the balance shown (as text).
 */
data class AccountBean(
    val index: Int,
    val name: String,
    val icon: Int,
    var balance: String
) : Serializable {
    /** Takes the balance of this wallet from the user info. */
    fun refreshBalance(user: UserInfo) {
        balance = if (index == 0) user.diamondBalance() else user.coinWallet()
    }
}
