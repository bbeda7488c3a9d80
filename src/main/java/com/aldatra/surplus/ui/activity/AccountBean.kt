package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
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
    /** Whether the trade page offers the diamond account (its radio shows) next to the coin one. */
    fun showDiamondAccount(): Boolean = AppCacheData.isDiamondEnabled()

    /**
     * The background of the trade page's first period tab for this account: the diamond tab
     * background for the diamond account, none for the coin account.
     */
    fun coinBackgroundRes(): Int = if (index == 0) R.drawable.bg_diamond_record_tab else 0

    /** Takes the balance of this wallet from the user info. */
    fun refreshBalance(user: UserInfo) {
        balance = if (index == 0) user.diamondBalance() else user.coinWallet()
    }
}
