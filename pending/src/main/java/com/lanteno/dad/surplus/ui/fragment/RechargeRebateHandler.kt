package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Color
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.utils.formatAmount
import com.itxca.spannablex.b_2

/**
 * kind 0 builds the deposit/reward text, 1 binds user info, any other value loads the rebate
 * details.
 */
class RechargeRebateHandler(private val fragment: RechargeRebateFragment, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val builder = p1 as b_2
                b_2.a(
                    Color.LTGRAY,
                    "Deposit  ",
                    builder,
                )
                b_2.a(
                    Color.parseColor("#FFBD00"),
                    "₹${fragment.detailList[fragment.selectedIndex].payAmount.toString().formatAmount()}",
                    builder,
                )
                b_2.a(
                    Color.LTGRAY,
                    "  Rewards  ",
                    builder,
                )
                b_2.a(
                    Color.parseColor("#FFBD00"),
                    "₹${fragment.detailList[fragment.selectedIndex].rewardAmount.toString().formatAmount()}",
                    builder,
                )
            }
            1 -> {
                fragment.binding?.setUserInfo(p1 as UserInfo)
            }
            else -> {
                fragment.detailList.clear()
                fragment.detailList.addAll(p1 as List<ActivityDetailBean>)

                // The first task with status 0 is selected; -1 means none is open.
                fragment.selectedIndex = -1
                for ((index, rebate) in fragment.detailList.withIndex()) {
                    if (rebate.taskStatus == 0) {
                        fragment.selectedIndex = index
                        break
                    }
                }

                fragment.adapter.notifyDataSetChanged()
                fragment.updateRebateViews()
                fragment.showClaimableRewards()
            }
        }
        return Unit
    }
}
