/*
 * Supplies objects and actions for the deposit cashback screen, one behaviour per kind. Kind 0
 * closes the parent BonusFragment, if there is one, and opens the deposit screen. Kind 1 builds
 * the list adapter over the fragment's cashbackList. Kind 2 builds a FAQ dialog with five fixed
 * rule entries. Any other kind returns the parent's RewardView. Every branch reads the fragment
 * when invoked, so the fragment must be attached for the branches that need its context or parent.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.ui.widget.RewardView

class RechargeCashbackSupplier(val fragment: RechargeCashbackFragment, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        var view: RewardView? = null
        val b = this.fragment
        // kind is set at construction, so one supplier always gives the same kind of result.
        when (this.kind) {
            0 -> {
                (b.parentFragment as? BonusFragment)?.close()
                b.baseActivity.openDeposit()
                return Unit
            }

            1 -> {
                val context = b.requireContext()
                val list = b.cashbackList
                val actCashbackItem = R.layout.act_cashback_item
                // The handler is built with kind 3; which action that selects is decided inside
                // ItemActionHandler.
                val itemActionHandler = ItemActionHandler(b, 3)
                // The adapter holds the fragment's cashbackList itself, so changes made to that
                // list later show in the adapter.
                return BaseAdapter2(context, list, actCashbackItem, itemActionHandler)
            }

            2 -> {
                val context = b.requireContext()
                // The rule text is fixed here, so changing it means editing these entries; the
                // number prefixes must be kept in order by hand.
                val list = listOf(
                    VipRuleBean(
                        "1.Participation Requirements:",
                        "The single deposit amount must not be less than 500. By meeting this requirement, you will automatically participate in this activity."
                    ),
                    VipRuleBean(
                        "2.Reward Criteria:",
                        "The daily cashback amount is calculated as the deposit amount multiplied by the VIP cashback rate."
                    ),
                    VipRuleBean(
                        "3.Reward Collection Time:",
                        "After the deposit is completed, you will be able to collect the reward on the second day. You can collect rewards consecutively for 5 days. If not collected, the rewards will disappear."
                    ),
                    VipRuleBean(
                        "4.Event Statement:",
                        "This feature is only for the account owner's normal gaming betting. Renting accounts, risk-free betting (matching, brushing, low odds), malicious arbitrage, using plugins, bots, exploiting agreements, vulnerabilities, interfaces, group control, or other technica means are prohibited. Once verified, the platform reserves the right to terminate member logins, suspend member website usage, and confiscate bonuses and improper profits without prior notice;"
                    ),
                    VipRuleBean(
                        "5.Explanation:",
                        "By claiming VlP rewards, the platform assumes that the member agrees to comply with the corresponding conditions and related regulations. \nTo avoid misunderstandings in text interpretation, the platform reserves the final right to interpret this event."
                    )
                )
                // Only the dialog is built here; the caller decides when to show it.
                return FaqDialog2("Deposit Cashback", list, context)
            }

            else -> {
                // With no parent this returns null; a parent that is not a BonusFragment makes the
                // cast throw, unlike the as? used in kind 0.
                b.parentFragment?.let {
                    view = (it as BonusFragment).rewardView
                }
                return view
            }
        }
    }
}
