/*
 * Builds one of three objects for the card detail screen, picked by type: a pay-type dialog, the
 * MonthCardBean passed in the activity intent under "card", or a diamond dialog.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.ui.widget.MonthlyCardDiamondDialog
import com.lanteno.dad.surplus.ui.widget.PayTypeDialog

class CardDetailProvider(private val activity: CardDetailActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                PayTypeDialog(activity, CardDetailCallback(activity, 2))
            }
            1 -> {
                // The cast is to a non-null type, so a missing "card" extra throws here.
                activity.intent.getSerializableExtra("card") as MonthCardBean
            }
            else -> {
                MonthlyCardDiamondDialog(activity, R.style.CustomDialog)
            }
        }
    }
}
