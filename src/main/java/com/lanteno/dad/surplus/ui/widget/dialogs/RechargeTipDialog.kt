/*
 * Shows one of two recharge promotion dialogs, picked by type. Type 0 shows progress toward the
 * next recharge level with a checkbox for whether the dialog should appear again; any other type
 * shows a first-deposit bonus using the label. In both, the deposit button posts a SHOW_DEPOSIT
 * event to AppCacheData's UI event live data when the host is MainActivity, or opens
 * RechargeProActivity otherwise, and then dismisses. When showOnShow is set and the host is a
 * BaseActivity, show() reports the market message as shown, using a DialogActionRunner whose code
 * depends on type. The getter properties expose constructor values under other names for other
 * readers.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.CheckableItemBinding
import app.binding.ItemTextAltBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.DadMarketMessage
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.widget.DialogCheckedListener
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.spannable

class RechargeTipDialog(
    val act: Activity,
    val label: String?,
    val count: Int,
    val showOnShow: Boolean,
    val msg: DadMarketMessage,
    val type: Int,
) : BaseDialog(act, R.style.CustomDialog) {

    /** The market frame's key and the times it was shown, as the show counter reads them. */
    val key: String get() = label.orEmpty()
    /**
     * Returns count unchanged; key likewise returns label, with null read as an empty string.
     */
    val showCount: Int get() = count
    /** The frame and the host under the names the text builder (BoostTextBuilder) reads. */
    val message: DadMarketMessage get() = msg
    val activity: Activity get() = act

    override fun getLayoutId(): Int {
        return when (type) {
            0 -> R.layout.recharge_between_500_and_1000_dialog
            else -> R.layout.first_recharge_blast_dialog
        }
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                when (view.id) {
                    R.id.dialogOkBtn -> {
                        // Inside MainActivity the deposit screen is requested by posting an event
                        // rather than by starting RechargeProActivity.
                        act.let {
                            if (it is MainActivity) {
                                AppCacheData.getUiEventLiveData()
                                    .postValue(UiEvent(Type.SHOW_DEPOSIT))
                            } else {
                                AppUtils.openActivity(
                                    it,
                                    RechargeProActivity::class.java,
                                    false
                                )
                            }
                        }
                        // Dismisses after routing, whichever route was taken.
                        dismiss()
                    }

                    R.id.closeDialogImg -> dismiss()
                }
            }
            else -> {
                when (view.id) {
                    // Same routing as the type 0 OK button, bound here to depositBtn.
                    R.id.depositBtn -> {
                        act.let {
                            if (it is MainActivity) {
                                AppCacheData.getUiEventLiveData()
                                    .postValue(UiEvent(Type.SHOW_DEPOSIT))
                            } else {
                                AppUtils.openActivity(
                                    it,
                                    RechargeProActivity::class.java,
                                    false
                                )
                            }
                        }
                        dismiss()
                    }

                    R.id.closeDialogImg -> dismiss()

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (type) {
            0 -> {
                super.onCreate(savedInstanceState)
                updateWindow()
                val binding = (binding as CheckableItemBinding)
                binding.timeView.text = binding.spannable {
                    "time: ".text()
                    ".".text()
                }
                // Empty strings count as 0. The text is parsed as a Double and truncated, so
                // "1500.9" becomes 1500, and text that is not a number throws
                // NumberFormatException.
                val nextRechargeExp = msg.nextRechargeExp.ifEmpty { "0" }.toDouble().toInt()
                val currentRechargeExp = msg.currentRechargeExp.ifEmpty { "0" }.toDouble().toInt()
                // With next 1000 and current 600 the bar is 60 percent full; a current value above
                // next fills it.
                binding.progressBar.apply {
                    max = nextRechargeExp
                    progress = currentRechargeExp
                }
                val parseColor = Color.parseColor("#FFBD00")
                binding.statusView.text = binding.spannable {
                    "Next growth point: ".color(parseColor)
                    "$nextRechargeExp, grow more today.".text()
                }
                // Shows the level that CommonHelper.currentVipLevel reads from AppCacheData.
                binding.descView.text =
                    "Perks ${CommonHelper.currentVipLevel(AppCacheData).toString()}"
                val checked = AppCacheData.isDialogEnabled(RechargeTipDialog::class.java.simpleName)
                binding.checkBox.apply {
                    // The box is checked when the dialog is disabled, the inverse of
                    // isDialogEnabled for this class's simple name. The listener is attached after
                    // the value is set, so this initial assignment does not reach it.
                    isChecked = !checked
                    setOnCheckedChangeListener(DialogCheckedListener())
                }
            }
            else -> {
                super.onCreate(savedInstanceState)
                updateWindow()
                val binding = (binding as ItemTextAltBinding)
                binding.titleTv.text = binding.spannable {
                    "First Deposit Bonus".text()
                }
                binding.subtitleTv.text =
                    binding.spannable {
                        "\n".text()
                        "We specially prepared ".text()
                        "Deposit $".text()
                        // The label is coloured red; a null label adds an empty span.
                        label.orEmpty().color(Color.RED)
                        " bonus".text()
                        "to welcome you.".text()
                    }
            }
        }
    }

    override fun show() {
        when (type) {
            0 -> {
                // super.show() runs first, so the report is made only after the dialog has been
                // shown.
                super.show()
                if (showOnShow) {
                    if (act is BaseActivity<*, *>) {
                        // Hosts that are not a BaseActivity get no report, even with showOnShow
                        // set.
                        act.notifyMarketMessageShown(DialogActionRunner(this, 2))
                    }
                }
            }
            else -> {
                super.show()
                if (showOnShow) {
                    if (act is BaseActivity<*, *>) {
                        act.notifyMarketMessageShown(DialogActionRunner(this, 7))
                    }
                }
            }
        }
    }
}
