/*
 * Lets the user pick phone or email verification. The dialog dismisses itself and then passes
 * "phone" or "email" to verifyListener; the close image only dismisses.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog

class BindInfoTipsDialog(
    activity: BaseActivity<*, *>,
    private val verifyListener: (Any?) -> Any?
) : BaseDialog(activity, R.style.CustomDialog){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
    }
    override fun getLayoutId(): Int = R.layout.bind_info_tips_dialog

    override fun onClick(v: View) {
        when(v.id){
            R.id.closeDialogImg -> dismiss()
            R.id.verifyPhone-> {
                dismiss()
                // Because the dialog is dismissed first, the listener runs after it has closed and
                // can safely open another screen.
                verifyListener("phone")
            }
            R.id.verifyEmail -> {
                dismiss()
                verifyListener("email")
            }
        }
    }
}
