/*
 * Collects a phone number or email with a one-time code, or a nickname, for a CompleteInfoRequest
 * in one non-cancelable form. bindRequest shows the dialog, stores the request and reshapes the
 * form by request.server. The send button validates the address, starts a 60-second countdown on
 * the action text and passes the address to sendOtpListener. Confirm validates address and code
 * and hands both to submitListener. Only the one-argument constructor sets context4, which the
 * countdown, bindRequest and the error toasts dereference.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import app.binding.InputFormBinding
import com.blankj.utilcode.util.StringUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.aldatra.surplus.ui.activity.BasicInfoActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

class PhoneEmailAuthDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    /** The profile page's form: its context also serves the texts and toasts. */
    constructor(context: Context) : this(context, R.style.CustomDialog) {
        // Without this, context4 stays null and the final label update in bindRequest throws.
        context4 = context
    }

    /**
     * Only bindRequest sets this; a confirm click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: CompleteInfoRequest
    /**
     * Receives the trimmed address or nickname and the trimmed code once confirm's checks pass;
     * its return value is ignored.
     */
    var submitListener:((String,String) -> Any?)? = null
    var context4:Context? = null
    var sendOtpListener:((String) -> Any?)? = null

    /**
     * Holds the running countdown; it is disposed on close and at the end of each bindRequest, so
     * an old timer cannot rewrite the label.
     */
    var timerDisposable : Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.phone_and_email_auth_dialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeImg -> {
                dismiss()
                timerDisposable?.dispose()
            }

            R.id.tvBasicSendOtp -> {
                val sendTo = formBinding.firstInput.text.toString().trim()
                if (StringUtils.isEmpty(sendTo)){
                    (context4 as BasicInfoActivity).showToast("Information cannot be empty")
                    return
                }
                // Whether the email check applies depends on the header text: server 2 shows "Add
                // Email" and is checked, while server -2 shows "Authentication" and is not.
                if (formBinding.hintText.text.toString().lowercase(Locale.ROOT).contains("Email".lowercase(Locale.ROOT)) && !AppUtils.isValidEmail(formBinding.firstInput.text.toString().trim())) {
                    showToast("Invalid email Id")
                }else{
                    // Emits 1 to 60, one second apart, starting at once; the label reads
                    // 60-balance-1, so the first tick shows 58, and completion re-enables the
                    // button with the send text.
                    timerDisposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { balance ->
                            formBinding.actionText.isEnabled = false
                            formBinding.actionText.text = "${context4!!.getString(R.string.str_resend)}(${60-balance-1})"
                        }
                        .doOnComplete {
                            formBinding.actionText.isEnabled = true
                           formBinding.actionText.text = context4!!.getString(R.string.str_send_otp)
                        }
                        .subscribe()
                    // The listener is called right after the timer starts, not when it ends.
                    sendOtpListener?.invoke(sendTo)
                }

            }

            R.id.btnConfirm -> {
                val data = formBinding.firstInput.text.toString().trim()
                if (StringUtils.isEmpty(data)){
                    (context4 as BasicInfoActivity).showToast("Information cannot be empty")
                    return
                }
                // Server 1 needs exactly 10 characters, matching the 10-character filter that
                // bindRequest sets; a 9-digit number is rejected here.
                if (request.server == 1 && data.length != 10){
                    (context4 as BasicInfoActivity).showToast("Phone number not valid")
                    return
                }
                if (request.server == 2 && !AppUtils.isValidEmail(data)){
                    (context4 as BasicInfoActivity).showToast("Email address not valid")
                    return
                }
                val code = formBinding.secondInput.text.toString().trim()
                // Only servers 1 and 2 need a code of at least 6 characters; for -1, -2 and 6 the
                // code is not checked and may reach submitListener empty.
                if ((request.server == 2 || request.server == 1) && code.length<6){
                    (context4 as BasicInfoActivity).showToast("The verification code information is incorrect")

                }else{
                    submitListener?.invoke(data, code)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close it, so the close image, which also disposes the
        // countdown, is the way out.
        setCancelable(false)
    }

    fun bindRequest(request: CompleteInfoRequest) {
        // Dialog.show creates the dialog on first use, so this runs before the form fields are
        // touched.
        show()
        this.request = request
        // Both fields are emptied so values from the previous request do not carry over; the
        // nickname branch refills its own.
        formBinding.firstInput.text.clear()
        formBinding.secondInput.text.clear()
        // -2: email auth, -1: phone auth, 1: new phone, 2: new email, 6: nickname
        when (request.server) {
            -2 -> {
                formBinding.hintText.text = "Authentication"
                AppUtils.visible(formBinding.container)
                AppUtils.gone(formBinding.titleText)
                formBinding.firstInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                formBinding.firstInput.filters = arrayOf(InputFilter.LengthFilter(100))
                // A known email is filled in and locked, so only the code is entered.
                if (!StringUtils.isEmpty(request.email)) {
                    formBinding.firstInput.setText(request.email)
                    formBinding.firstInput.isEnabled = false
                }

            }

            2 -> {
                formBinding.hintText.text =
                    if (StringUtils.isEmpty(request.email)) "Add Email" else "Add New Email"
                formBinding.firstInput.isEnabled = true
                AppUtils.setInputHint(formBinding.firstInput, "Please input your email")
                formBinding.firstInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                formBinding.firstInput.filters = arrayOf(InputFilter.LengthFilter(100))
                AppUtils.visible(formBinding.container)
                AppUtils.gone(formBinding.titleText)
            }

            -1 -> {
                formBinding.hintText.text = "Authentication"
                AppUtils.visible(formBinding.container)
                AppUtils.visible(formBinding.titleText)
                AppUtils.setInputHint(formBinding.firstInput, context.getString(R.string.str_mobile_number_hint))
                formBinding.firstInput.inputType = InputType.TYPE_CLASS_PHONE
                if (!StringUtils.isEmpty(request.phone)) {
                    formBinding.firstInput.setText(request.phone)
                    formBinding.firstInput.isEnabled = false
                }
            }

            1 -> {
                formBinding.hintText.text =
                    if (StringUtils.isEmpty(request.phone)) "Add Mobile Number" else "Add New Mobile Number"
                formBinding.firstInput.isEnabled = true
                AppUtils.setInputHint(formBinding.firstInput, context.getString(R.string.str_mobile_number_hint))
                formBinding.firstInput.inputType = InputType.TYPE_CLASS_NUMBER
                formBinding.firstInput.filters = arrayOf(InputFilter.LengthFilter(10))
                AppUtils.visible(formBinding.container)
                AppUtils.visible(formBinding.titleText)
            }

            6 -> {
                formBinding.hintText.text = "Edit NickName"
                formBinding.firstInput.setText(request.nickname)
                formBinding.firstInput.isEnabled = true
                AppUtils.setInputHint(formBinding.firstInput, "Please input your name")
                formBinding.firstInput.inputType = InputType.TYPE_CLASS_TEXT
                formBinding.firstInput.filters = arrayOf(InputFilter.LengthFilter(100))
                // The nickname form hides the code container and the title, leaving one field.
                AppUtils.gone(formBinding.container)
                AppUtils.gone(formBinding.titleText)
            }
        }
        // The label is reset before the timer is disposed; disposing does not run doOnComplete, so
        // this reset is what restores it.
        formBinding.actionText.isEnabled = true
        formBinding.actionText.text = context4!!.getString(R.string.str_send_otp)
        formBinding.firstInput.requestFocus()
        timerDisposable?.dispose()
    }

    private val formBinding get() = binding as InputFormBinding
}
