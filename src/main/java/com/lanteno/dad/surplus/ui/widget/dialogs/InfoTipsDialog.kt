/*
 * One dialog class serves three small info popups. The constructor picks a mode (0 lottery label,
 * 1 compensation config, 2 a plain tip with a dismiss callback) and stores the matching payload.
 * onCreate, getLayoutId, dismiss and onClick then branch on that mode to choose the layout, window
 * margin, binding and close button.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.LotteryLabel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import app.binding.CompensationBinding
import databinding.DialogLotteryLabelInfoBinding

class InfoTipsDialog : BaseDialog {
    private val mode: Int
    /**
     * Holds a LotteryLabel, a CompensationConfig or a callback lambda, and is only cast in the
     * branch that matches mode.
     */
    private val payload: Any

    constructor(act: BaseActivity<*, *>, label: LotteryLabel) : super(act, R.style.CustomDialog){ mode = 0; payload = label }
    constructor(context: Context, config: CompensationConfig) : super(context, R.style.CustomDialog){ mode = 1; payload = config }
    constructor(context: Context, onDismiss: () -> Any?) : super(context, R.style.CustomDialog){ mode = 2; payload = onDismiss }


    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            1 -> {
                super.onCreate(savedInstanceState)
                // Each mode uses its own margin in dp: 10 for compensation, 35 for the label and
                // 25 for the plain tip.
                updateWindow(marginDp = 10f)
                setCancelable(true)
                (binding as CompensationBinding).compensationConfig = payload as CompensationConfig
            }
            0 -> {
                super.onCreate(savedInstanceState)
                updateWindow(marginDp = 35f)
                (binding as DialogLotteryLabelInfoBinding).bindLabel(payload as LotteryLabel)
            }
            else -> {
                super.onCreate(savedInstanceState)
                updateWindow(marginDp = 25f)
                // Only mode 2 closes on an outside tap; mode 1 is made cancelable, and mode 0
                // keeps BaseDialog's defaults.
                setCanceledOnTouchOutside(true)
            }
        }
    }

    override fun dismiss() {
        when (mode) {
            2 -> {
                // Only mode 2 has a callback; it runs after the dialog has closed, whatever
                // triggered the dismiss.
                super.dismiss()
                (payload as () -> Any?).invoke()
            }
            else -> super.dismiss()
        }
    }

    override fun getLayoutId(): Int = when (mode) {
        0 -> R.layout.dialog_lottery_label_info
        1 -> R.layout.dialog_withdraw_compensation_tips
        else -> R.layout.dialog_withdraw_submit_tips
    }

    override fun onClick(v: View) {
        when (mode) {
            // The plain tip closes from tapCloseTv, while the other two modes close from
            // closeDialogImg.
            2 -> if (v.id == R.id.tapCloseTv) dismiss()
            else -> if (v.id == R.id.closeDialogImg) dismiss()
        }
    }
}
