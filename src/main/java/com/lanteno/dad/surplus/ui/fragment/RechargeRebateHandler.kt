/*
 * Handles three kinds of result for RechargeRebateFragment. Kind 0 writes the selected tier's
 * deposit and reward amounts into a span builder, and kind 1 binds fetched user info. Any other
 * kind replaces the tier list, selects the first pending tier and refreshes the views.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.utils.formatAmount
import com.itxca.spannablex.SpanDsl

class RechargeRebateHandler(private val fragment: RechargeRebateFragment, private val kind: Int) : RxLambda {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val builder = p1 as SpanDsl
                with(builder) { "Deposit  ".color(Color.LTGRAY) }
                // Reads detailList at selectedIndex, so this kind must run only when selectedIndex
                // is a valid position.
                with(builder) { "₹${fragment.detailList[fragment.selectedIndex].payAmount.toString().formatAmount()}".color(Color.parseColor("#FFBD00")) }
                with(builder) { "  Rewards  ".color(Color.LTGRAY) }
                with(builder) { "₹${fragment.detailList[fragment.selectedIndex].rewardAmount.toString().formatAmount()}".color(Color.parseColor("#FFBD00")) }
            }
            1 -> {
                fragment.binding?.setUserInfo(p1 as UserInfo)
            }
            else -> {
                fragment.detailList.clear()
                fragment.detailList.addAll(p1 as List<ActivityDetailBean>)

                // Selects the first tier whose taskStatus is 0, or -1 if there is none; for
                // example, statuses [1, 0, 0] give index 1.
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
