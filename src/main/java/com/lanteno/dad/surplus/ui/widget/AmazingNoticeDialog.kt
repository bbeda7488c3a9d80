/*
 * Shows a centered notice that can't be cancelled, whose confirm label depends on the cached
 * diamond balance. onClick reads that label back to choose the callback code: 0 for "Go Now", 1
 * for "Deposit", -1 on cancel.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.base.BaseDialog
import callback.Callback

import app.binding.RoundButtonBinding
class AmazingNoticeDialog(context: Context, private val callback: Callback) : BaseDialog(context, R.style.CustomDialog) {
    override fun getLayoutId(): Int = R.layout.amazing_notice_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(Gravity.CENTER, 32.5F, animStyle = R.style.dialog_window_anim_modal_in_out)
        setCancelable(false)
    }


    /**
     * Calls show() first when hidden, then fills the texts; casino only changes one word in the
     * subtitle.
     */
    fun updateContent(casino: Boolean) {
        if (!isShowing) {
            show()
        }
        val userInfo = AppCacheData.getUserInfo()
        (binding as RoundButtonBinding).titleText.text = if (userInfo.diamondFloat() > 0.0F) {
            "Go Now"
        } else {
            "Deposit"
        }
        (binding as RoundButtonBinding).subtitleText.text = "You're really amazing,\nlet's try a diamond ${if (casino) "account" else "game"}"
    }

    /** [updateContent] under the name the trade page calls it by (TradeGameCallback). */
    fun showNotice(casino: Boolean) = updateContent(casino)

    override fun onClick(v: View) {
        if (v.id == R.id.dialogCancel) {
            dismiss()
            callback.invoke(-1)
        } else if (v.id == R.id.dialogConfirm) {
            dismiss()
            val text = (binding as RoundButtonBinding).titleText.text
            // These comparisons rely on the exact strings set in updateContent; if either text
            // changes on one side only, confirm just dismisses.
            if (text == "Go Now") {
                callback.invoke(0)
            } else if (text == "Deposit") {
                callback.invoke(1)
            }
        }
    }
}
