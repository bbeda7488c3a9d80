/*
 * Shows a dialog inset by a 37dp margin that cannot be cancelled, with its time text set to "OK".
 * Tapping the cancel text or the close icon closes it.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseDialog
import app.binding.RobotChatBinding

class MonthlyCardDiamondDialog(
    context: Context,
    theme: Int
) : BaseDialog(context, theme)  {

    override fun getLayoutId() = R.layout.layout_get_monthly_card_diamond

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.updateWindow(marginDp = 37f)
        // Back presses and outside touches are ignored, so closing goes through one of the two ids
        // in onClick.
        this.setCancelable(false)
        val binding = (binding as RobotChatBinding)
        binding.timeText.text = "OK"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel, R.id.ivClose -> {
                dismiss()
            }
        }
    }
}
