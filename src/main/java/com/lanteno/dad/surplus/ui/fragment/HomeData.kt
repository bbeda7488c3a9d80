/*
 * Holds the home screen's header state and turns it into display values. showSwitch chooses
 * between the coin and diamond balance and their icons. Together with gameType 1 it also decides
 * whether the filter shows. The avatar and name defaults, login visibility and VIP level are read
 * from AppCacheData when each is needed.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import androidx.annotation.DrawableRes
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import java.io.Serializable

data class HomeData(
    var gameType: Int = 3,
    var filter:Int = 0,
    var showSwitch:Boolean = false,
    var showSignLayout: Boolean = false,
    var showBalanceLayout: Boolean = false,
    var coin: String = "0",
    var diamond: String = "0",
    var balanceType: Int = 0,
    var avatarUrl: String = AppCacheData.userInfo().avatarPath,
    var userName: String = AppCacheData.userInfo().drawerNickname,
): Serializable {
    fun showFilter():Boolean{
        return showSwitch && gameType == 1
    }

    /**
     * INVISIBLE rather than GONE, so the balance area keeps its space when logged out.
     */
    fun balanceVisibility(): Int = if (AppCacheData.isLogin()) View.VISIBLE else View.INVISIBLE

    @DrawableRes
    fun balanceIcon(): Int {
        return if (!showSwitch) R.drawable.ic_coin_icon else R.drawable.ic_recharge_diamond
    }

    fun balanceStr(): String {
        val str = if (!showSwitch) this.coin else diamond
        // An empty balance string shows as 0.00. The field defaults are "0", so a fresh instance
        // shows 0, not 0.00.
        return str.ifEmpty { "0.00" }
    }

    fun vipLevel(): String = "VIP ${CommonHelper.currentVipLevel(AppCacheData)}"

    fun shortVipLevel(): String = "V${CommonHelper.currentVipLevel(AppCacheData)}"
}
