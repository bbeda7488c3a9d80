/*
 * Supplies a view pager with nine pages, creating each page fragment on demand and storing it into
 * a matching field on the owning RewardFragment so the owner can reach the live instance. Position
 * 8 and any higher position fall through to KeralaCashbackFragment.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RechargePagerAdapter(val owner: RewardFragment, manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = 9

    /**
     * Each call builds a new fragment and overwrites the owner's field, so that field always
     * points at the most recently created instance for that page.
     */
    override fun getItem(position: Int): Fragment {
        with(owner) {
            return when (position) {
                0 -> VipUpgradeBonusFragment().also { vipUpgradeFragment = it }
                1 -> VipWeeklyBonusFragment().also { vipWeeklyFragment = it }
                2 -> VipMonthlyBonusFragment().also { vipMonthlyFragment = it }
                3 -> RechargeCashbackFragment().also { rechargeCashbackFragment = it }
                4 -> RechargeRebateFragment().also { rebateFragment = it }
                5 -> SupportFundFragment().also { supportFundFragment = it }
                6 -> CashRainFragment().also { cashRainFragment = it }
                7 -> WinTradeBoostFragment().also { boostFragment = it }
                else -> KeralaCashbackFragment().also { cashbackFragment = it }
            }
        }
    }

    /**
     * Returning POSITION_NONE marks every page as changed, so notifyDataSetChanged recreates all
     * pages and getItem runs again.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }
}
