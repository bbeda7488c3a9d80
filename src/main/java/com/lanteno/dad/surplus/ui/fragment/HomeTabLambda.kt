/*
 * Produces one value for RewardFragment, chosen by kind. Kind 0 gives a fixed list of bonus items
 * and kind 1 a new pager adapter over the child fragment manager. Kind 2 gives a list adapter over
 * the current bonusItems value, and kind 3 shows the loading indicator. Any other kind binds the
 * cached bonus items. The side-effect kinds return Unit so every branch yields a value.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.base.BaseActivity

class HomeTabLambda(val owner: RewardFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Two titles come from string resources and the rest are literals. Only the first item
            // uses 14, and all the others use 30.
            0 -> listOf(*arrayOf(BonusItem("Upgrade Bonus", 14),
                    BonusItem("Weekly Bonus", 30),
                    BonusItem("Monthly Bonus", 30),
                    BonusItem("Deposit Cashback", 30),
                    BonusItem("Deposit Rebate", 30),
                    BonusItem(owner.getString(R.string.support_fund), 30),
                    BonusItem(owner.getString(R.string.cash_rain), 30),
                    BonusItem("Win Trade Boost", 30), BonusItem("Kerala Cashback", 30)))
            1 -> RechargePagerAdapter(owner, owner.childFragmentManager)
            2 -> BaseAdapter2(owner.requireActivity(), R.layout.future_rewards_item, owner.bonusItems.value)
            3 -> {
                owner.baseActivity.showLoading()
                Unit
            }
            else -> {
                owner.bindItems(AppCacheData.getBonusItems())
                Unit
            }
        }

    }
}
