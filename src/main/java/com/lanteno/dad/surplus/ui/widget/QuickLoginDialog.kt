/*
 * Runs a username and password login form in a full-height dialog that the back press cannot
 * cancel. onCreate binds a default UserLoginV4 from DefaultValueProvider, wires up the checkbox
 * and the text watchers, and starts QuickLoginTask kind 1; a tap on confirmCodeLay starts that
 * task again. The login button validates the bound user and then starts kind 0, and the password
 * toggle replaces the bound user with a copy.
 */
package com.lanteno.dad.surplus.ui.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.aldatra.surplus.ui.activity.ForgetPasswordActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.spannable
import databinding.QuickLoginDialogBinding

class QuickLoginDialog(private val context: Activity, val userViewModel: LotteryViewModel) : BaseDialog(context, R.style.CustomDialog) {
    var agreed = false
    private val defaultLogin = lazy(DefaultValueProvider(5))

    override fun getLayoutId(): Int {
        return R.layout.quick_login_dialog
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.showPwdImg) {
            (getBinding() as QuickLoginDialogBinding).apply {
                // Does nothing if no user is bound yet.
                user?.let {
                    val show = it.showPwd
                    setUser(it.copy(showPwd = !show))
                    // Uses the state from before the flip: hidden (false) switches to
                    // visible-password input, and shown switches back to masked input.
                    val code = if (!show) {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                    pwdEdit.inputType = code
                    // Changing inputType can move the cursor, so it is put back at the end of the
                    // text.
                    pwdEdit.setSelection(pwdEdit.text.length)
                }
            }
        }else if (id == R.id.tvPrivacy){
            // Opens the terms page and passes its address under the routeUrl extra.
            AppUtils.startActivityWithExtra(context,WebViewActivity::class.java,"routeUrl","https://legal.example/TermsAndConditions", false)

        }
        else if (id == R.id.closeDialogImg) dismiss()
        else if (id == R.id.loginRegBtn) {
            // The !! relies on onCreate having bound a user.
            val user = (getBinding() as QuickLoginDialogBinding).user!!
            // The checks run in order and stop at the first failure; a 7-character account such as
            // abc1234 is rejected before the password is read.
            if (user.account.length < 8) {
                showToast("Invalid user name")
                return
            }
            if (user.password.isEmpty()) {
                showToast("Invalid password")
                return
            }
            if (!user.privacyChecked) {
                showToast("Please read the<Terms & Conditions> and check the box")
                return
            }
            runOnActivity(QuickLoginTask(this, 0))
        } else if (id == R.id.contactUsTv) {
            AppUtils.openSupportPage(context, v)
        } else if (id == R.id.forgetPwdTv) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            context.startActivity(intent)
        }
        else if (id == R.id.confirmCodeLay) {
            runOnActivity(QuickLoginTask(this, 1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(height = context.resources.displayMetrics.heightPixels)
        // The back press does not close the dialog; closeDialogImg does.
        setCancelable(false)
        val b = (getBinding() as QuickLoginDialogBinding).apply {
            setUser(defaultLogin.value as UserLoginV4)
            AppUtils.setSmallHint(mobileEdit, "Please enter your username")
            AppUtils.setSmallHint(pwdEdit, context.getString(R.string.str_pwd_hint))
            AppUtils.setSmallHint(captureCodeEdit, "Enter code")
        }
        b.agreeCheckBox.setOnCheckedChangeListener(LoginCheckedListener(b, 1))
        // Both parts of the notice use the same tips color.
        b.sendCodeLabel.text = spannable {
            "By continuing,you are agree our ".color(ContextCompat.getColor(context, R.color.color_tips))
            "Terms & Conditions".color(ContextCompat.getColor(context, R.color.color_tips))
        }

        b.mobileEdit.addTextChangedListener(LoginInputWatcher(this, b))
        // The two watchers get the same dialog and binding, passed in opposite argument orders.
        b.pwdEdit.addTextChangedListener(LoginInputWatcher(b, this))
        // Assigning paintFlags replaces the existing flags with the underline flag alone.
        b.accountLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        b.nameLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        runOnActivity(QuickLoginTask(this, 1))
    }

}
