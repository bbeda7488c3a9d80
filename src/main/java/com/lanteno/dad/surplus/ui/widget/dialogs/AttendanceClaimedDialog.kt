/*
 * Shows a non-cancelable sign-in result dialog: onCreate hides the cashback, support and rain
 * sections and asks the activity for the sign-in result, which DialogActionHandler kind 0 binds
 * into the layout; show repeats the request while no result is bound.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import app.binding.SignInSuccessBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils

class AttendanceClaimedDialog(val activity: BaseActivity<*, *>) : BaseDialog(activity, R.style.CustomDialog) {
    override fun getLayoutId() = R.layout.attenance_claimed_dialog

    override fun onClick(v: View) {
        when(v.id){
            R.id.closeDialogImg->dismiss()
            // The OK button dismisses and then posts SHOW_HOME with no payload, while the close
            // icon only dismisses.
            R.id.dialogOkBtn->{
                dismiss()
                AppUtils.postEvent(Type.SHOW_HOME, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
        setCancelable(false)
        binding<SignInSuccessBinding>().apply {
            AppUtils.gone(cashbackLay)
            AppUtils.gone(supportLay)
            AppUtils.gone(rainLay)
        }
        // Kind 0 makes the handler cast its target to this dialog and the value to
        // SignInSuccessBean.
        val callback = DialogActionHandler(this, 0)
        activity.querySignInSuccess(callback)
    }

    override fun show() {
        super.show()
        // Load the sign-in result again if it has not arrived yet
        if(binding<SignInSuccessBinding>().signInSuccessBean==null){
            val callback = DialogActionHandler(this, 0)
            activity.querySignInSuccess(callback)
        }
    }
}
