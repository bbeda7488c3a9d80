/*
 * Builds, by kind, objects and actions for VipWeeklyBonusFragment. Kind 0 builds the rules popup
 * with one rule entry, and kind 1 builds an adapter over the fragment's rewardList. Kind 2 returns
 * the parent VipFragment's reward view, or null. Any other kind asks the activity to query VIP
 * info and returns Unit. Kinds 0 and 1 build a new object on each call, so a caller that wants one
 * instance must keep the result.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.ui.widget.VipRulePopup

/**
 * Lazy values and actions of VipWeeklyBonusFragment; [kind] selects which one.
 */
class WeeklyBonusFactory(
    private val fragment: VipWeeklyBonusFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // 0: rules of the weekly bonus
            0 -> {
                // requireContext throws IllegalStateException if the fragment is not attached yet.
                val context = fragment.requireContext()
                val vipRuleList = listOf(
                    VipRuleBean(
                        "VIP Weekly Bonus",
                        "Your weekly bonus is based on your VIP level. Higher level gets a bigger bonus!" +
                            "\nTo claim this reward, you must complete the weekly deposit task." +
                            "\nYou can claim this bonus one time each week."
                    )
                )
                VipRulePopup("Weekly Bonus", vipRuleList, context)
            }

            // 1: adapter
            1 -> VipPrivilegeAdapter3(fragment,
                fragment.requireContext(),
                fragment.rewardList,
                R.layout.weekly_bonus_item
            )

            // 2: rewardView of the parent fragment
            2 -> {
                val parent = fragment.parentFragment
                // A null parent gives null, but a parent that is not a VipFragment throws
                // ClassCastException.
                val view: RewardView? = if (parent != null) (parent as VipFragment).rewardView else null
                view
            }

            // others: queryVipInfo
            else -> {
                // This branch only triggers the query on the host activity. The caller gets Unit,
                // not the VIP data.
                fragment.baseActivity.queryVipInfo()
                Unit
            }
        }
    }
}
