package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.widget.FaqDialog2

/**
 * A zero-argument function for VipUpgradeBonusFragment whose result depends on kind: 0 the parent
 * BonusFragment's rewardView, 1 shows the transfer dialog and returns Unit, 2 a FaqDialog2 holding
 * one fixed rule, and any other kind a VipPrivilegeAdapter2 over bonusList with item actions of
 * kind 9.
 */
class UpgradeBonusFactory(
    val fragment: VipUpgradeBonusFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val host = fragment
        return when (kind) {
            // Null when the fragment has no parent; a parent of another type makes the cast throw.
            0 -> host.parentFragment?.let { (it as BonusFragment).rewardView }
            1 -> {
                host.getBaseActivity().showTransferDialog()
                Unit
            }
            // The dialog is only built here, not shown.
            2 -> FaqDialog2(
                "Upgrade Bonus",
                listOf(
                    VipRuleBean(
                        "VIP Upgrade Bonus",
                        "Players will receive a bonus for each new VIP level they achieve.\nEach VIP level bonus can be claimed one time only."
                    )
                ),
                host.requireContext()
            )

            else -> VipPrivilegeAdapter2(
                host,
                host.requireContext(),
                host.bonusList.value as java.util.ArrayList<*>,
                R.layout.upgrade_bonus_item,
                ItemActionHandler(host, 9)
            )
        }
    }
}
