/*
 * Shows a modal prompt with a message, an optional tip line and up to two buttons on the
 * prompt_dialog layout. Callers store texts with setContent or an alias, may change backgroundRes,
 * then call show(). show() copies the values into the binding and hides each part whose text is
 * empty. Both buttons close the dialog and then hand the clicked view to the constructor's
 * listener, which tells them apart by view id.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import databinding.PromptDialogBinding as PromptDialogBindingBase
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseDialog

class BonusExplainDialog(context: Context, clickListener: View.OnClickListener) : BaseDialog(context, R.style.CustomDialog), View.OnClickListener {

    /**
     * An empty tip hides both the tip line and tipDivider.
     */
    @JvmField
    var tipText: String = ""

    @JvmField
    var messageText: String = ""

    /**
     * An empty label hides its button, and btnDivider shows only when both labels are non-empty.
     * For example, leftText "OK" with rightText "" gives one button and no divider.
     */
    @JvmField
    var leftText: String = ""

    @JvmField
    var rightText: String = ""

    @JvmField
    val leftTextColor = Color.WHITE

    @JvmField
    val rightTextColor = Color.WHITE

    @JvmField
    val messageGravity = Gravity.CENTER

    /**
     * Passed to TextView.setTextSize(float), so it is read as 13 sp.
     */
    @JvmField
    val messageTextSize = 13.0f

    /**
     * Applied to contentLayout on every show(), so a change takes effect on the next show().
     */
    @JvmField
    var backgroundRes = R.drawable.ic_fff_2dp_rect

    @JvmField
    val clickListener: View.OnClickListener = clickListener

    override fun getLayoutId(): Int {
        return R.layout.prompt_dialog
    }

    /**
     * Only stores the values; no view changes until show() reads them.
     */
    fun setContent(message: String, leftText: String, rightText: String, tipText: String) {
        this.messageText = message
        this.leftText = leftText
        this.rightText = rightText
        this.tipText = tipText
    }

    /** [setContent] under the names the pages call it by (BasicInfoActivity, WithdrawProActivity). */
    fun setTexts(message: String, leftText: String, rightText: String, tipText: String) =
        setContent(message, leftText, rightText, tipText)
    fun configure(message: String, leftText: String, rightText: String, tipText: String) =
        setContent(message, leftText, rightText, tipText)

    /** The content background ([backgroundRes]) under the name WithdrawProActivity sets. */
    var iconRes: Int
        get() = backgroundRes
        set(value) { backgroundRes = value }

    /**
     * Dismisses before forwarding, so the listener runs with the dialog already closed. Clicks on
     * any other view id are ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.promptLeftBtn) {
            dismiss()
            clickListener.onClick(v)
        } else if (id == R.id.promptRightBtn) {
            dismiss()
            clickListener.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // Views are set only after super.show(), which runs onCreate on the first show.
        super.show()
        (getBinding() as PromptDialogBindingBase).contentLayout?.setBackgroundResource(backgroundRes)

        // An empty message keeps whatever text the layout already holds in promptMessage.
        if (messageText.isNotEmpty()) {
            (getBinding() as PromptDialogBindingBase).promptMessage?.text = this.messageText
        }

        if (leftText.isNotEmpty()) {
            (getBinding() as PromptDialogBindingBase).promptLeftBtn?.text = this.leftText
        }
        if (rightText.isNotEmpty()) {
            (getBinding() as PromptDialogBindingBase).promptRightBtn?.text = this.rightText
        }
        // The tip's visibility below follows the same emptiness test, and tipDivider copies the
        // tip's visibility.
        if (tipText.isNotEmpty()) {
            (getBinding() as PromptDialogBindingBase).promptTip?.text = this.tipText
        }
        if (leftTextColor != Color.WHITE) {
            (getBinding() as PromptDialogBindingBase).promptLeftBtn?.setTextColor(this.leftTextColor)
        }
        if (rightTextColor != Color.WHITE) {
            (getBinding() as PromptDialogBindingBase).promptRightBtn?.setTextColor(this.rightTextColor)
        }
        (getBinding() as PromptDialogBindingBase).promptMessage?.gravity = messageGravity
        (getBinding() as PromptDialogBindingBase).promptMessage?.setTextSize(messageTextSize)
        (getBinding() as PromptDialogBindingBase).promptTip?.visibility = if (tipText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (getBinding() as PromptDialogBindingBase).tipDivider?.visibility = (getBinding() as PromptDialogBindingBase).promptTip.visibility

        (getBinding() as PromptDialogBindingBase).promptLeftBtn?.setOnClickListener(this)
        (getBinding() as PromptDialogBindingBase).promptLeftBtn?.visibility = if (leftText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        (getBinding() as PromptDialogBindingBase).promptRightBtn?.setOnClickListener(this)
        (getBinding() as PromptDialogBindingBase).promptRightBtn?.visibility = if (rightText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (getBinding() as PromptDialogBindingBase).btnDivider?.visibility = if (leftText.isNotEmpty() && rightText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        /** Read (and unused) by the Java callers' decompiled companion access (SuccessHandler). */
        const val DEFAULT_VALUE = 0
    }
}
