/*
 * Returns one object for the support-fund screen, chosen by the index fixed at construction. Index
 * 1 builds a LotteryAdapter over the fragment's supportList, index 2 hands back the parent
 * BonusFragment's rewardView, and index 0 builds a FaqDialog2 holding the five support-fund rules.
 * Any other index returns nothing useful; it refreshes the parent's reward when the parent is a
 * BonusFragment and then opens the wallet. Only indices 0 to 2 give the caller an object to use.
 */
package com.lanteno.dad.surplus.ui.fragment

import functions.EraseCompleteListener
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.widget.FaqDialog2

class SupportFundProvider(val fragment: SupportFundFragment, val index: Int) : EraseCompleteListener {
    override fun invoke(): Any? {
        when (index) {
            // The cast does not copy, so the adapter works on the fragment's own supportList
            // instance. Its item actions go to an ItemActionHandler for the same fragment with
            // index 7.
            1 -> return LotteryAdapter(
                    fragment.requireContext(), fragment.supportList as MutableList<Any>,
                    R.layout.support_fund_item,
                    ItemActionHandler(fragment, 7)
                )
            // A missing parent gives null. A parent of any other type makes the cast throw,
            // because nothing here checks the type.
            2 -> return (fragment.parentFragment as BonusFragment?)?.rewardView
            0 -> return FaqDialog2(
                "Support Fund",
                listOf(
                    VipRuleBean(
                        "1.Participation criteria:",
                        "If you lose over 1000 diamonds in a day, the task will be completed automatically, and we will provide financial assistance. You can then claim rewards every day for the next 5 days. "
                    ),
                    VipRuleBean(
                        "2.Reward criteria:",
                        "You will receive the reward corresponding to the level you have reached."
                    ),
                    VipRuleBean(
                        "3.Claiming time:",
                        "The task will be settled at 1:30 a.m. the next day. Upon task completion, you can receive rewards consecutively for 5 days."
                    ),
                    VipRuleBean(
                        "4.Event Statement:",
                        "This feature is only for the account owner's normal gaming betting. Renting accounts, risk-free betting (matching, brushing, low odds), malicious arbitrage, using plugins, bots, exploiting agreements, vulnerabilities, interfaces, group control, or other technical means are prohibited. Once verified, the platform reserves the right to terminate member logins, suspend member website usage, and confiscate bonuses and improper profits without prior notice;"
                    ),
                    VipRuleBean(
                        "5.Explanation:",
                        "By claiming VlP rewards, the platform assumes that the member agrees to comply with the corresponding conditions and related regulations.\n" +
                                "To avoid misunderstandings in text interpretation, the platform reserves the final right to interpret this event."
                    )
                ),
                fragment.requireContext()
            )
            else -> {
                val parent = fragment.parentFragment
                // The is check lets this branch skip updateReward when the parent is absent or of
                // another type.
                if (parent != null && parent is BonusFragment) {
                    parent.updateReward()
                }
                // The wallet opens whether or not the parent reward was refreshed.
                fragment.baseActivity.openWallet()
            }
        }
        // Only the side-effect branch gets here, so the caller receives Unit.
        return Unit
    }
}
