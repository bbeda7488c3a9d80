/*
 * Shows a deposit prompt in one of two layouts chosen by type: type 0 shows recharge progress
 * toward the next bonus, and any other type shows the current and next VIP levels with a boost
 * message. The same type value picks the layout, the binding class cast in onCreate and the runner
 * handed to the activity on show, so all three stay paired. Confirming either variant opens the
 * deposit flow and closes the dialog.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.DadMarketMessage
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.spannable
import app.binding.GradientItemBinding
import app.binding.SelectableItemBinding
import logging.Logger2

class DepositPromptDialog(
    @JvmField val activity: Activity, @JvmField val tag: String?,
    @JvmField val index: Int, @JvmField val message: DadMarketMessage,
    @JvmField val type: Int
) : BaseDialog(activity, R.style.CustomDialog) {

    /** The market frame's key and the times it was shown, as the show counter reads them. */
    val key: String get() = tag.orEmpty()
    val showCount: Int get() = index

    /** The pushed frame, whose next bonus the unlock text shows. */
    val bonusInfo: DadMarketMessage get() = message

    /**
     * Type 0 pairs with SelectableItemBinding in onCreate, and every other type pairs with
     * GradientItemBinding.
     */
    override fun getLayoutId() = when (type) {
        0 -> R.layout.above_1000_deposit_dialog
        else -> R.layout.above_1000_vip_dialog
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.closeDialogImg) {
            dismiss()
        } else if (id == R.id.dialogOkBtn) {
            // Inside MainActivity the deposit screen is requested through the shared UI event
            // stream rather than by starting a new activity, while any other host opens
            // RechargeProActivity directly. The dialog is dismissed in both cases.
            when (val context = activity) {
                is MainActivity -> AppCacheData.uiEvents().postValue(UiEvent(Type.SHOW_DEPOSIT))
                else -> AppUtils.startActivitySimple(context, RechargeProActivity::class.java, false)
            }
            dismiss()
        }
    }

    override fun show() {
        // The activity is told only after the dialog is shown, and only when the host is a
        // BaseActivity; other hosts get no notification.
        super.show()
        val activity = activity
        if (activity is BaseActivity<*, *>) {
            val callback = when (type) {
                0 -> DialogActionRunner(this, 0)
                else -> DialogActionRunner(this, 1)
            }
            activity.notifyMarketMessageShown(callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
        when (type) {
            0 -> {
                (binding as SelectableItemBinding).apply {
                    nameText.text = this.spannable { ApiResponseMapper(21)(this) }

                    // Empty experience strings count as 0 and decimals are truncated, so 1500.75
                    // becomes 1500; the bar then shows current out of next.
                    val next = message.nextRechargeExp.ifEmpty { "0" }.toDouble().toInt()
                    val current = message.currentRechargeExp.ifEmpty { "0" }.toDouble().toInt()
                    progressBar.max = next
                    progressBar.progress = current

                    val primary = Color.parseColor("#FFBD00")
                    // Gets the same next and current values as the progress bar.
                    statusText.text = RechargeUnlockText(next, current, primary, this@DepositPromptDialog, this).let { action -> this.spannable { action(this) } }
                }
            }

            else -> {
                (binding as GradientItemBinding).apply {
                    // greeting line: white prefix followed by the highlighted nickname
                    val spanText = this.spannable {
                        "Smart Player, ".color(-1)
                        message.nickName.color(Color.parseColor("#FEE56A"))
                    }
                    timeText.text = spanText
                    // The icon lookup caps the level at 15, and the next-level icon uses level
                    // plus one, also capped, so at level 15 both icons match. A lookup that yields
                    // null falls back to ic_vip0.
                    arrowIcon.setImageResource(AnalyticsHelper.vipIcons[AppCacheData.userInfo().currentVipLevel.coerceAtMost(15)] ?: R.drawable.ic_vip0)
                    avatarImage.setImageResource(AnalyticsHelper.vipIcons[(AppCacheData.userInfo().currentVipLevel + 1).coerceAtMost(15)] ?: R.drawable.ic_vip0)

                    // Unlike the icons, these labels use the uncapped level.
                    titleText.text = "VIP${AppCacheData.userInfo().currentVipLevel}"
                    priceText.text = "VIP${AppCacheData.userInfo().currentVipLevel + 1}"

                    val next = message.nextVipLevelExp.ifEmpty { "0" }.toDouble().toInt()
                    val current = message.currentVipLevelExp.ifEmpty { "0" }.toDouble().toInt()
                    val primaryColor = Color.parseColor("#FFBD00")

                    // Mode 0 makes BoostTextBuilder cast the dialog to DepositPromptDialog, which
                    // holds because this dialog is passed.
                    tagText.text = BoostTextBuilder(next, current, primaryColor, this@DepositPromptDialog, 0).let { action -> this.spannable { action(this) } }
                    // The checkbox state is set before the listener is attached, so this
                    // assignment does not trigger NotTodayCheckListener.
                    selectCheck.isChecked = Logger2.isNotToday(tag)
                    selectCheck.setOnCheckedChangeListener(NotTodayCheckListener(this@DepositPromptDialog, 1))

                }
            }
        }
    }
}

/** The same dialog under the name its show counter and unlock text give it. */
typealias RechargeUnlockDialog = DepositPromptDialog
