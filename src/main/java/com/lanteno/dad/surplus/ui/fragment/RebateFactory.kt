/*
 * Builds one of three objects for a RechargeRebateFragment, picked by the index given at
 * construction: a list adapter over the fragment's detail list, the reward view of its parent
 * RewardFragment, or a dialog of rebate rules. Each call to invoke creates a new adapter or dialog
 * instead of reusing one. Both of those read the owner's context through requireContext, so the
 * fragment must be attached when invoke runs, or that call throws.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import functions.EraseCompleteListener

/**
 * The ix value is fixed for the life of this object; 0 and 1 pick their own branches and any other
 * value, such as 2 or -1, falls through to the dialog.
 */
class RebateFactory(private val owner: RechargeRebateFragment, private val ix: Int) : EraseCompleteListener {
    override fun invoke(): Any? = when (ix) {
        0 -> {
            // Rows come from owner.detailList at the moment of the call, and item actions go to an
            // ItemActionHandler bound to the same owner with index 4.
            RebateListAdapter(
                owner.requireContext(),
                owner.detailList, R.layout.act_rebate_item, ItemActionHandler(owner, 4)
            );
        }
        // The cast is to a nullable type, so a missing parent gives null, but a parent of any
        // other fragment type throws ClassCastException.
        1 -> (owner.parentFragment as RewardFragment?)?.rewardView
        else -> {
            // The dialog gets a title and five rule entries, each a heading plus its body text,
            // shown in list order.
            FaqDialog2(
                "Deposit Rebate",
                listOf(
                    VipRuleBean(
                        "1.Participation criteria:",
                        "When your deposit reaches the corresponding level, you will receive the corresponding reward."
                    ),
                    VipRuleBean(
                        "2.Reward Criteria:",
                        "You will receive the reward corresponding to the level you have reached."
                    ),
                    VipRuleBean(
                        "3.Claiming time:",
                        "Once the criteria are met, you can claim your reward immediately, and there is no expiration time."
                    ),
                    VipRuleBean(
                        "4.Event Statement:",
                        "This feature is only for the account owner's normal gaming betting. Renting accounts, risk-free betting (matching, brushing, low odds), malicious arbitrage, using plugins, bots, exploiting agreements, vulnerabilities, interfaces, group control, or other technical means are prohibited. Once verified, the platform reserves the right to terminate member logins, suspend member website usage, and confiscate bonuses and improper profits without prior notice;"
                    ),
                    VipRuleBean(
                        "5.Explanation:",
                        "By claiming VlP rewards, the platform assumes that the member agrees to comply with the corresponding conditions and related regulations. \nTo avoid misunderstandings in text interpretation, the platform reserves the final right to interpret this event."
                    )
                ), owner.requireContext()
            )
        }
    }
}
