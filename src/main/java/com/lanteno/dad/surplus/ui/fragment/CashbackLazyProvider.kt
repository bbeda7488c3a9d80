/*
 * Acts as a no-argument function for a KeralaCashbackFragment whose result depends on mode: 0
 * builds the rules FAQ dialog, 1 looks up the parent's rewardView, 2 triggers activity navigation,
 * 3 builds the cashback config dialog, and any other mode builds the list adapter. Every call
 * creates a new object, and nothing is cached here.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.model.vm.CashbackViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.ui.widget.dialogs.KeralaCashbackConfigDialog
import com.lanteno.dad.surplus.ui.fragment.KeralaCashbackAdapter as CashbackAdapter

class CashbackLazyProvider(val fragment: KeralaCashbackFragment, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(mode){
            0 -> {
                val list = listOf<VipRuleBean>(VipRuleBean("1. Privilege Overview", "VIP members earn weekly cashback bonuses based on their Kerala lottery ticket purchases. The more tickets you buy, the higher your rewards, with bonus multipliers increasing at both purchase tiers and VIP levels.")
                    ,VipRuleBean("2. Key Rules", "A. Eligibility & Timing\nApplies to all 7 Kerala lottery types\nPurchase Period: Monday 00:00 to Sunday 23:59:59\nCashback Calculation: Every following Monday 10:00 AM\nClaim Window: Next Monday 10:00 AM to Sunday 23:59 PM"))
                return FaqDialog2("Kerala Cashback", list, fragment.requireContext())
            }
            1 -> {
                val fr = fragment.parentFragment
                // Returns null when the fragment has no parent, and the cast throws when the
                // parent is not a RewardFragment.
                return if(fr==null) null else (fr as RewardFragment).rewardView
            }
            2 -> {
                (fragment.requireActivity() as BaseActivity<*, *>).navigate()
                return Unit
            }
            3 -> {
                // viewModel must be a Lazy, and reading value creates the CashbackViewModel on
                // first access.
                return KeralaCashbackConfigDialog(fragment.getBaseActivity(), (fragment.viewModel as Lazy<*>).value as CashbackViewModel)
            }
        }
        // Reached for every mode other than 0 to 3. The ItemActionHandler in mode 1 sends this
        // list's buy-more and claim taps back to the fragment.
        return CashbackAdapter(fragment, fragment.requireContext(), fragment.cashbackList, R.layout.kerala_cashback_item, ItemActionHandler(fragment, 1))
    }
}
