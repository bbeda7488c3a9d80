/*
 * Returns one piece of a VipMonthlyBonusFragment's reward UI, chosen by kind: 0 gives the parent
 * RewardFragment's rewardView, 1 opens the deposit page and returns Unit, 2 builds a monthly-bonus
 * FAQ dialog, and any other value builds a bonus-list adapter.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.widget.FaqDialog2

class DeferredRewardProvider(val fragment: VipMonthlyBonusFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any?
        = when(kind) {
            0 -> {
                // Gives null when the fragment has no parent. A parent that is not a
                // RewardFragment makes the cast throw.
                fragment.parentFragment?.let { (it as RewardFragment).rewardView }
            }
            1 -> {
                fragment.baseActivity.openDeposit()
                Unit
            }
            2 -> {
                FaqDialog2("Monthly Bonus", listOf(VipRuleBean("VIP Monthly Bonus", "Your Monthly bonus is based on your VIP level. Higher level gets a bigger bonus!\nTo claim this reward, you must complete the monthly deposit task.\nYou can claim this bonus one time each month.")), fragment.requireContext())
            }
            else ->
                VipPrivilegeAdapter(fragment,fragment.requireContext(), fragment.bonusList as ArrayList<VipPrivilegeBean>, R.layout.weekly_bonus_item)
        }
}
