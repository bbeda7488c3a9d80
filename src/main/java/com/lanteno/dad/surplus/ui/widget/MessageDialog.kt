/*
 * Runs a one-time-code check for the signed-in account's phone number or email inside a
 * non-cancelable dialog. showFor opens the dialog, stores the code type and the cached contact
 * values, then calls setInputMode. setInputMode reconfigures the single input field, shows either
 * the code entry or the prompt to link a contact, and binds a request carrying the account. The
 * send and check buttons read that bound request, sign it and call the view model's service on an
 * io thread, observing results on the main thread. The radio group's changes and the check result
 * are routed through handlers built on this dialog.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.CheckAuthCodeRequest
import com.lanteno.dad.surplus.model.data.beans.request.VerifyCodeRequest
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.aldatra.surplus.ui.activity.BasicInfoActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import functions.FilterPredicate
import app.binding.LoginBinding as CheckCodeDialogBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The OTP check for the phone number or email of the account (check_code_dialog): sends a code,
 * counts down to a resend and checks the code the user types, then reports to [listener].
 */
class MessageDialog(val act: BaseActivity<*, *>, val userViewModel: LotteryViewModel, val listener: (Any?, Any?, Any?, Any?) -> Any?): BaseDialog(act, R.style.CustomDialog) {

    /** This dialog's binding (check_code_dialog). */
    private val viewBinding: CheckCodeDialogBinding get() = getBinding() as CheckCodeDialogBinding

    /**
     * The two input modes; opType and the radio group both use these values.
     */
    companion object {
        const val TYPE_EMAIL = 1
        const val TYPE_PHONE = 0
    }

    /**
     * The current mode, set only by setInputMode and forwarded as the "opType" extra when the user
     * goes to fill in missing details.
     */
    var opType = 0

    /**
     * Built on first access with whatever codeType holds then, which is why showFor also writes
     * server explicitly after changing codeType.
     */
    val authRequest by lazy { CheckAuthCodeRequest("", server = codeType) }


    var phone = ""
    var email = ""

    override fun getLayoutId(): Int = R.layout.check_code_dialog

    /**
     * Disposed when the dialog is closed, so a running resend countdown stops.
     */
    var countdownDisposable: Disposable? = null

    /**
     * Starts at 4, so the first layout pass in onCreate takes the link-prompt branches.
     */
    var codeType = 4

    /**
     * show() comes first because it runs onCreate on first display, which binds views and calls
     * setInputMode with the old codeType. Setting codeType afterwards and calling setInputMode
     * again redraws with the new type.
     */
    fun showFor(codeType: Int, type: String) {
        show()
        this.codeType = codeType
        authRequest.server = codeType
        phone = AppCacheData.getUserInfo().phone
        email = AppCacheData.getUserInfo().email

        // Any type other than "phone", such as "email" or an empty string, selects the email
        // button and email mode.
        viewBinding.loginTypeGroup.checkById(if(type == "phone") R.id.rbPhoneType else R.id.rbEmailType)
        setInputMode(if (type == "phone") TYPE_PHONE else TYPE_EMAIL)
    }

    /**
     * Clears the input on every switch, so text typed in one mode never carries into the other.
     */
    fun setInputMode(mode: Int) {
        opType = mode
        viewBinding.phoneInput.text?.clear()
        if (mode == TYPE_EMAIL) {
            viewBinding.titleText.text = "Email"
            AppUtils.makeGone(viewBinding.phonePrefixTv)
            AppUtils.setSmallHint(viewBinding.phoneInput, "Please input your email")
            viewBinding.phoneInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // Email input accepts up to 100 characters; the phone branch caps at 10.
            viewBinding.phoneInput.filters = arrayOf(InputFilter.LengthFilter(100))
            // With code type 4 an unlinked account shows the prompt to fill it in
            if (codeType == 4) {
                if (AppCacheData.getUserInfo().email.isEmpty()) {
                    AppUtils.makeVisible(viewBinding.fillEmailLay)
                    viewBinding.errorText.text = "You did not link the \n email address"
                    AppUtils.makeGone(viewBinding.codeInputLay)
                } else {
                    AppUtils.makeVisible(viewBinding.codeInputLay)
                    AppUtils.makeGone(viewBinding.fillEmailLay)
                }
            } else {
                AppUtils.makeVisible(viewBinding.codeInputLay)
                AppUtils.makeGone(viewBinding.fillEmailLay)
                // For other code types, these controls stay enabled only while no email is cached.
                viewBinding.phoneInput.isEnabled = email.isEmpty()
                viewBinding.titleText.isEnabled = email.isEmpty()
                viewBinding.codeInput.isEnabled = email.isEmpty()
                viewBinding.agreementText.isEnabled = email.isEmpty()
            }

            // Binds a request whose account is the cached email, which the send and check handlers
            // later read back from the binding.
            viewBinding.setCheckAuthCode(authRequest.copy(account = email))
        } else {
            viewBinding.titleText.text = "Mobile Number"
            AppUtils.makeVisible(viewBinding.phonePrefixTv)
            AppUtils.setSmallHint(viewBinding.phoneInput, act.getString(R.string.str_mobile_number_hint))
            viewBinding.phoneInput.inputType = InputType.TYPE_CLASS_PHONE
            viewBinding.phoneInput.filters = arrayOf(InputFilter.LengthFilter(10))
            if (codeType == 4) {
                if (AppCacheData.getUserInfo().phone.isEmpty()) {
                    AppUtils.makeVisible(viewBinding.fillEmailLay)
                    viewBinding.errorText.text = "You did not link the \n mobile number"
                    AppUtils.makeGone(viewBinding.codeInputLay)
                } else {
                    AppUtils.makeVisible(viewBinding.codeInputLay)
                    AppUtils.makeGone(viewBinding.fillEmailLay)
                }
            } else {
                AppUtils.makeVisible(viewBinding.codeInputLay)
                AppUtils.makeGone(viewBinding.fillEmailLay)
                viewBinding.phoneInput.isEnabled = phone.isEmpty()
                viewBinding.titleText.isEnabled = phone.isEmpty()
                viewBinding.codeInput.isEnabled = phone.isEmpty()
                viewBinding.agreementText.isEnabled = phone.isEmpty()
            }

            viewBinding.setCheckAuthCode(authRequest.copy(account = phone))
        }
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.closeDialogImg) {
            dismiss()
            // Restoring the send button's label and enabled state means a reopened dialog can send
            // a code at once.
            countdownDisposable?.dispose()
            viewBinding.agreementText.isEnabled = true
            viewBinding.agreementText.text = act.getString(R.string.str_send_otp)
        } else if (v.id == R.id.sendOtpTv) {
            // Relies on onCreate or setInputMode having bound a request; the account comes from
            // it, while server comes from the current codeType.
            val temp = viewBinding.authCodeRequest!!
            val request = AppUtils.signRequest(VerifyCodeRequest(temp.account, server = codeType))
            val scheduled = userViewModel.service.sendVerifyCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            addDisposable(CommonHelper.doOnErrorWith(RequestCallback(true, act, 1),
                CommonHelper.doOnTerminateDismiss(true, act,
                    CommonHelper.doOnSubscribeWith(RequestCallback(true, act, 0), scheduled)))
                .filter(FilterPredicate(ResponseHandler(act, 0), 14))
                .subscribe(ActionConsumer(SendAuthCodeAction(this, 1), 1),
                    ActionConsumer(ApiResponseMapper(4), 2)))
        } else if (v.id == R.id.checkCodeTv) {
            // Stops before any network call when no code has been entered, showing a toast
            // instead.
            if (viewBinding.authCodeRequest!!.verificationCode.isEmpty()) {
                showToast("OTP can not be empty!")
                return
            }
            val checkAuthRequest = viewBinding.authCodeRequest!!
            val request = AppUtils.signRequest(checkAuthRequest)
            val scheduled = userViewModel.service.checkAuthCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            addDisposable(CommonHelper.doOnErrorWith(RequestCallback(true, act, 1),
                CommonHelper.doOnTerminateDismiss(true, act,
                    CommonHelper.doOnSubscribeWith(RequestCallback(true, act, 0), scheduled)))
                .filter(FilterPredicate(ResponseHandler(act, 1), 14))
                .filter(SelectionDispatcher(SendAuthCodeAction(this, 2), 2))
                .subscribe(ActionConsumer(SendAuthCodeAction(this, 3), 3),
                    ErrorConsumer({ throwable: Throwable -> throwable.printStackTrace() }, 0))
            )
        } else if (v.id == R.id.toSupplementTv) {
            // Passes opType (0 for phone, 1 for email) so the opened screen knows which contact to
            // collect; the dialog then closes.
            act.startActivity(Intent(act, BasicInfoActivity::class.java).apply { putExtra("opType", opType) })
            dismiss()
        }
    }

    /**
     * Runs once on first show, before showFor applies its code type and cached contacts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(marginDp = 20f)
        setCancelable(false)

        AppUtils.setSmallHint(viewBinding.phoneInput, act.getString(R.string.str_mobile_number_hint))
        AppUtils.setSmallHint(viewBinding.codeInput, act.getString(R.string.str_sign_in_otp_hint))
        // At this point phone and email still hold their previous values, empty on first show,
        // since they are read only afterwards.
        setInputMode(TYPE_PHONE)

        viewBinding.loginTypeGroup.setOnCheckedChangeListener(SelectionDispatcher(this, 1))
        // Replaces the copy bound by setInputMode with authRequest itself, so the account stays
        // empty until showFor calls setInputMode again.
        viewBinding.setCheckAuthCode(authRequest)
        phone = AppCacheData.getUserInfo().phone
        email = AppCacheData.getUserInfo().email
        // Set last so it overrides the enabled state that setInputMode just chose.
        viewBinding.phoneInput.isEnabled = false
    }
}
