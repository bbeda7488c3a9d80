/*
 * Routes a tap on a reward entry to the screen for that reward, then closes the rewards dialog. A
 * non-empty route wins and is handed to AppUtils.handleAppRoute. Otherwise the claim source picks
 * the UI event to send, and for VIP Bonus the award title picks it.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.RewardsShow
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

class RewardsClickListener(@JvmField val owner: RewardsDialog) : ItemPresenter<Any> {

    override fun onItemClick(data: Any) {
        val item = data as RewardsShow
        when {
            // Source and title names are matched exactly and case-sensitively, and a value with no
            // branch sends nothing.
            item.route.isNotEmpty() -> AppUtils.handleAppRoute(item.route)
            else -> when (item.awardClaimSource) {
                "Daily Task" -> AppUtils.sendUiEvent(Type.SHOW_RANKING_DAILY_TASK, null)
                "Weekly Task" -> AppUtils.sendUiEvent(Type.SHOW_RANKING_WEEKLY_TASK, null)
                "Discount Card" -> AppUtils.sendUiEvent(Type.SHOW_MONTH_CARD, null)
                "Ranking Bonus" -> AppUtils.sendUiEvent(Type.SHOW_RANKING_BONUS, null)
                "VIP Bonus" -> when (item.awardTitle) {
                    "VIP Weekly Bonus", "VIP Monthly Bonus", "VIP Promotion Bonus" -> AppUtils.sendUiEvent(Type.SHOW_VIP_PRIVILEGES, null)
                    "VIP Win Trade Boost" -> AppUtils.sendUiEvent(Type.SHOW_WIN_TRADE_BOOST, null)
                    "Deposit Rebate" -> AppUtils.sendUiEvent(Type.SHOW_RECHARGE_REBATE, null)
                    "VIP Cash Rain" -> AppUtils.sendUiEvent(Type.SHOW_CASH_RAIN, null)
                    "VIP Kerala Cashback" -> AppUtils.sendUiEvent(Type.SHOW_KERALA_CASHBACK, null)
                    "VIP Support Found" -> AppUtils.sendUiEvent(Type.SHOW_SUPPORT_FUND, null)
                    "VIP Deposit Cashback" -> AppUtils.sendUiEvent(Type.SHOW_RECHARGE_CASHBACK, null)
                }
            }
        }
        // Runs after every branch, so the dialog closes even when no event was sent.
        owner.dismiss()
    }

    override fun onChildClick(view: View, data: Any) {
        val item = data as RewardsShow
    }

}
