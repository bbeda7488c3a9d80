/*
 * Works as a factory keyed by kind: invoke() returns the hosting TradeHistoryActivity's
 * selectedIndex value for kind 0, a new TradeHistoryDialog for kind 1, and a new
 * TradeClosedHisAdapter for any other kind, each built from the held fragment.
 */
package com.lanteno.dad.surplus.ui.fragment

import functions.EraseCompleteListener
import com.lanteno.dad.surplus.R
import com.aldatra.surplus.ui.activity.TradeHistoryActivity
import com.lanteno.dad.surplus.ui.widget.TradeHistoryDialog

class ClosedHisProvider(private val fragment: TradeClosedHisFragment, private val kind: Int) : EraseCompleteListener {
    
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (fragment.requireActivity() as TradeHistoryActivity).selectedIndex.value
            }
            1 -> {
                TradeHistoryDialog(fragment.getBaseActivity())
            }
            else -> {
                TradeClosedHisAdapter(fragment, fragment.requireContext(), R.layout.item_closed_his_children)
            }
        }
    }
}
