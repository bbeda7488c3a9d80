/*
 * Handles a tap on a deposit-amount tier in RechargeFragmentPro. A tap on an unselected tier makes
 * it the only selected tier, records its page and redraws the list. It also puts the amount in the
 * input, recalculates the rewards and logs an analytics event.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.model.data.beans.DepositAmount
import com.lanteno.dad.surplus.utils.moveCursorToEnd
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import presenter.ItemPresenter

class RechargeTierClickListener(val fragment: RechargeFragmentPro) : ItemPresenter<Any> {
    override fun onItemSelected(model: Any){
        model as DepositAmount
    }

    override fun onChildClick(view: View, model: Any){
        val amount = model as DepositAmount
        // Tapping the tier that is already selected does nothing.
        if (!amount.selected) {
            fragment.depositAmounts.forEach {
                it.selected = it.index == amount.index
                // Every iteration sets the same value, index − 1. For example, tier index 3 gives
                // page 2.
                fragment.currentPage = amount.index - 1
            }
            fragment.binding?.listRecycler?.adapter?.notifyDataSetChanged()
            // The cursor is then moved to the end, so further typing appends to the amount.
            fragment.binding?.inputEdit?.setText(amount.depositAmount.toString())
            fragment.binding?.inputEdit?.moveCursorToEnd()
            fragment.updateRewards(amount.depositAmount)
            val value = amount.depositAmount
            Firebase.analytics.logEvent("select_recharge_tier", Bundle().apply {
                putInt("amount", value)
                putString("currency", "INR")
            })
        }
    }
}
