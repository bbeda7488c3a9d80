/*
 * Non-cancelable, full-width dialog built around a UserLoginV4. Its subtitle shows the formatted
 * amount, a space, and the previous currency sign. The close image and the deposit button both
 * dismiss the dialog and then call onDismiss. The deposit button then also posts a SHOW_DEPOSIT
 * UiEvent on the app's UI event bus, after the dialog and its callback have run.
 */
package com.lanteno.dad.surplus.ui.widget

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import app.binding.ItemHeaderBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.spannable

/**
 * Dialog shown after a successful registration, with a close button and a deposit button.
 */
class RegisterSuccessDialog(
    context: Activity,
    val userData: UserLoginV4,
    val onDismiss: () -> Any?
) : BaseDialog(context, R.style.CustomDialog) {

    override fun getLayoutId(): Int = R.layout.register_success_dialog_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateWindow(marginDp = 0f)
        // Back presses and outside taps cannot close the dialog, so onClick handles both ways of
        // closing it.
        this.setCancelable(false)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        // This is set after updateWindow, so MATCH_PARENT width and WRAP_CONTENT height replace
        // any size that call applied.
        window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val dialogBinding = binding as ItemHeaderBinding

        // For example, if formatBonusValue returns "50" and the sign is "R$", the subtitle reads
        // "50 R$".
        val spannable: SpannableStringBuilder = dialogBinding.spannable {
            val prevCurrencySign = AppCacheData.prevCurrencySign()
            val bonusAmount = AppUtils.formatBonusValue(userData.amount)
            bonusAmount.text()
            " ".text()
            prevCurrencySign.text()
        }

        dialogBinding.subtitleText.text = spannable
    }

    override fun onClick(view: View) {
        val viewId = view.id
        when (viewId) {
            R.id.closeImg -> {
                dismiss()
                onDismiss()
            }

            R.id.depositBtn -> {
                dismiss()
                onDismiss()
                val event = UiEvent(Type.SHOW_DEPOSIT)
                AppCacheData.uiEventBus().postValue(event)
            }
        }
    }
}

/** The same dialog under the name the register flow (GameActionTask) gives it. */
typealias SignInSuccessDialog = RegisterSuccessDialog
