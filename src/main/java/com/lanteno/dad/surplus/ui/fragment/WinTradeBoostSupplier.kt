/*
 * Supplies objects and actions for the win trade boost screen, one behaviour per kind: kind 0
 * builds the boost list adapter, kind 1 a one-entry FAQ dialog, kind 2 the parent's RewardView,
 * and any other kind closes the parent BonusFragment and opens the deposit screen.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.ui.widget.RewardView

class WinTradeBoostSupplier(val fragment: WinTradeBoostFragment, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        var view: RewardView? = null
        val b = this.fragment
        when (this.kind) {
            0 -> {
                val b1 = b
                // The adapter holds the fragment's boostList itself, and its item handler is built
                // with kind 10.
                return WinTradeBoostAdapter(
                    b1,
                    b1.requireContext(),
                    b1.boostList,
                    R.layout.act_win_boost_item,
                    ItemActionHandler(b1, 10)
                )
            }

            1 -> {
                val context = b.requireContext()
                val list = listOf(
                    VipRuleBean(
                        "1. Benefit Overview",
                        "As a VIP member, you earn Bonus Payouts on every winning round in Win Trade. The higher your VIP tier, the greater your rewards."
                    )
                )
                return FaqDialog2("Win Trade Boost", list, context)
            }

            2 -> {
                // Returns null when there is no parent; a parent that is not a BonusFragment makes
                // the cast throw.
                b.parentFragment?.let {
                    view = (it as BonusFragment).rewardView
                }
                return view
            }

            else -> {
                (b.parentFragment as? BonusFragment)?.close()
                // The parent is closed only if it is a BonusFragment; the deposit screen opens
                // either way.
                b.baseActivity.openDeposit()
                return Unit
            }
        }
    }
}
