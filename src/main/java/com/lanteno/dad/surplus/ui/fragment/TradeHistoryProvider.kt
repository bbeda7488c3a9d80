/*
 * Supplies one of two values to TradeActiveHisFragment. Mode 0 reads the host
 * TradeHistoryActivity's spanCountLazy as an Int and fails if the host is another activity. Other
 * modes return a new SimpleRecordAdapter for item_active_his with null data.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.aldatra.surplus.ui.activity.TradeHistoryActivity
import functions.EraseCompleteListener

class TradeHistoryProvider(private val fragment: TradeActiveHisFragment, private val mode: Int) :
    EraseCompleteListener {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                (fragment.requireActivity() as TradeHistoryActivity).spanCountLazy.value.toInt()
            }
            else -> {
                SimpleRecordAdapter(fragment.requireContext(), R.layout.item_active_his, null)
            }
        }
    }

}
