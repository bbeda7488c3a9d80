/*
 * Runs a login and register dialog that keeps its form state in the binding's UserLoginV4,
 * replacing it with copies on each change. onCreate fills that state from userLoginLazy, sets
 * hints, listeners and the banner, picks the first mode through updateOpType, and starts a
 * getFastAccount request whose result goes to LoginRegisterActions kind 5. updateOpType switches
 * between opType 0, logged as "login", and any other value, logged as "register", and changes the
 * input rules of mobileEdit to match. onClick sends each tap to its handler; the main button calls
 * validateInput and runs LoginRegisterActions kind 0 for login or kind 2 for register only if
 * validation passes.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import functions.FilterPredicate
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.aldatra.surplus.ui.activity.ForgetPasswordActivity
import com.aldatra.surplus.ui.activity.ResponseProcessor
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.ChatManager
import com.lanteno.dad.surplus.utils.RequestCallback
import app.binding.UserLoginBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.itxca.spannablex.spannable

/**
 * loginFirst only picks the starting mode: onCreate passes opType 0 to updateOpType when it is
 * true and 1 when it is false.
 */
class ChoiceDialog(
    val act: BaseActivity<*, *>,
    val userViewModel: LotteryViewModel,
    val loginFirst: Boolean = true,
    val onLoginSuccess: (() -> Unit)? = null,
    val onRegisterSuccess: (() -> Unit)? = null
) : BaseDialog(act, R.style.CustomDialog) {
    /**
     * The form the Java callers use (WebViewActionRunnable, CommercialPromptRunnable): all five
     * values, then the default-argument mask their decompiled call kept (bit 2: loginFirst keeps
     * its default, true); the callbacks' results are not used.
     */
    constructor(
        act: BaseActivity<*, *>, userViewModel: LotteryViewModel, loginFirst: Boolean,
        onLoginSuccess: (() -> Any?)?, onRegisterSuccess: (() -> Any?)?, mask: Int
    ) : this(act, userViewModel, (mask and 4) != 0 || loginFirst, onLoginSuccess?.let { { it(); Unit } }, onRegisterSuccess?.let { { it(); Unit } })

    var isRegisterFlag: Boolean = false
    /**
     * Read only when updateOpType switches to opType 1, to show or hide quickRegLay; while it
     * stays false, quickRegLay stays gone in both modes.
     */
    var isQuickRegVisible: Boolean = false
    /**
     * Only ASCII digits and letters are listed, so in opType 1 any other character is stripped
     * from mobileEdit, for example "ab_c1" becomes "abc1".
     */
    val allowedChars: String =
        "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    /**
     * onCreate casts the value to UserLoginV4 and uses it as the first form state, and
     * bannerAdapterLazy's value becomes the banner adapter.
     */
    val userLoginLazy = lazy(LoginInfoProvider(this, 0))
    val inputFilterLazy = lazy(ListInitializer(1))
    val bannerAdapterLazy = lazy(LoginInfoProvider(this, 1))

    init {
        lazy(LoginInfoProvider(this, 2))
    }

    override
    fun getLayoutId(): Int {
        return R.layout.login_register_dialog
    }

    /**
     * Returns true only for an account of at least 8 characters, a password of at least 6 and a
     * checked privacy box. Register mode also rejects an all-digit account first, so "12345678"
     * fails with alphabetCheck shaking, and so does an empty account, because isDigitsOnly is true
     * for "".
     */
    fun validateInput(isRegister: Boolean): Boolean {
        val binding = getBinding() as UserLoginBinding
        if (isRegister) {
            val userLoginDto = binding.userLogin!!
            if (TextUtils.isDigitsOnly(userLoginDto.account)) {
                showToast("Invalid account format")
                AppUtils.shakeView(binding.alphabetCheck)
                return false
            }
        }
        val userLoginDto2 = binding.userLogin!!
        val accountLength = userLoginDto2.account.length
        // A short account shows the toast in both modes, but only register mode shakes a view and
        // returns here; login mode falls through to the final return false.
        if (accountLength < 8) {
            showToast("Invalid account format")
            if (isRegister) {
                AppUtils.shakeView(binding.nameLengthCheck)
                return false
            }
        } else {
            val userLoginDto3 = binding.userLogin!!
            val passwordLength = userLoginDto3.password.length
            // Exactly 6 characters passes; the privacy check is reached only after both length
            // checks pass.
            if (passwordLength >= 6) {
                val userLoginDto4 = binding.userLogin!!
                return if (userLoginDto4.privacyChecked) {
                    true
                } else {
                    showToast("Please read the<Terms & Conditions> and check the box")
                    AppUtils.shakeView(binding.privacyLay)
                    false
                }
            }
            showToast("Invalid password")
            if (isRegister) {
                AppUtils.shakeView(binding.lengthCheck)
            }
        }
        // Each failing path ends here after its toast, so callers need only the Boolean and show
        // no message of their own.
        return false
    }

    fun updateOpType(opType: Int) {
        val binding = getBinding() as UserLoginBinding
        val codeEditText = binding.mobileEdit
        // All the work in this block runs only on a real mode change. A null userLogin stays null
        // after the copy, so onCreate has to set userLogin first.
        if (binding.userLogin?.opType != opType) {
            val userLoginDto = binding.userLogin
            binding.userLogin = userLoginDto?.copy(opType = opType)
            val container = binding.quickRegLay
            if (opType == 1) {
                // New filters apply only to later edits and do not recheck the text already there,
                // so the lines below clean the existing text by hand.
                codeEditText.filters =
                    arrayOf(EditorInputFilter(this), InputFilter.LengthFilter(20))
                val currentText = (getBinding() as UserLoginBinding).mobileEdit.text.toString()
                val len = currentText.length
                var hasInvalidChar = false
                var i = 0
                // Scans the whole text and only records whether a disallowed character is present;
                // stripping happens in a separate pass.
                while (i < len) {
                    if (!allowedChars.contains(currentText[i])) hasInvalidChar = true
                    i++
                }
                var newText = currentText
                if (hasInvalidChar) {
                    // strip every character that is not in allowedChars
                    val originalText = (getBinding() as UserLoginBinding).mobileEdit.text.toString()
                    for (i in originalText.indices) {
                        val ch = originalText[i]
                        // replace removes every occurrence of that character, so a later repeat of
                        // it changes nothing further: "a-b-c" gives "abc".
                        if (!allowedChars.contains(ch)) newText = newText.replace(ch.toString(), "")
                    }
                    (getBinding() as UserLoginBinding).mobileEdit.setText(newText)
                }

                // Runs after stripping, so the 20-character cap counts only allowed characters. A
                // 25-character text keeps its first 20, with the cursor placed at the end.
                if (codeEditText.text.length > 20) {
                    val text = codeEditText.text.toString().substring(0, 20)
                    codeEditText.setText(text)
                    codeEditText.setSelection(20)
                }
                if (isQuickRegVisible) AppUtils.makeVisible(container) else AppUtils.makeGone(container)
            } else {
                // Login mode allows 32 characters of any kind and always hides quickRegLay,
                // whatever isQuickRegVisible holds.
                codeEditText.filters = arrayOf(InputFilter.LengthFilter(32))
                AppUtils.makeGone(container)
            }
            val activity = act
            // The event is sent only when the mode actually changes, so calling again with the
            // same opType logs nothing.
            BaseActivity.buryPointStatic(
                activity,
                BuryPointRequest(
                    "login_pop",
                    "LoginRegisterDialog",
                    if (opType == 0) "login" else "register"
                )
            )
        }
        // Runs even when the mode is unchanged. In opType 1 it writes both fields back into
        // themselves and moves each cursor to the end; in other modes it hides the three
        // register-only check views.
        if (opType == 1) {
            val codeText = binding.mobileEdit.text.toString()
            codeEditText.setText(codeText)
            codeEditText.setSelection(codeText.length)
            val phoneText = binding.pwdEdit.text.toString()
            val phoneEdit = binding.pwdEdit
            phoneEdit.setText(phoneText)
            phoneEdit.setSelection(phoneText.length)
        } else {
            AppUtils.makeGone(binding.alphabetCheck)
            AppUtils.makeGone(binding.nameLengthCheck)
            AppUtils.makeGone(binding.lengthCheck)
        }
    }

    override
    fun onClick(v: View) {
        when (v.id) {
            // If userLogin is null, nothing in this branch runs and the tap is ignored.
            R.id.showPwdImg -> {
                val binding = getBinding() as UserLoginBinding
                val userLoginDto = binding.userLogin
                if (userLoginDto != null) {
                    val showPwd = userLoginDto.showPwd
                    val loginUser = binding.userLogin!!
                    // The new state and the input type both come from the old showPwd, so the icon
                    // state and the field cannot drift apart; the cursor is moved to the end after
                    // the type change.
                    val newLoginUser = loginUser.copy(showPwd = !showPwd)
                    binding.userLogin = newLoginUser
                    // 144: visible password, 129: hidden password
                    val inputType = if (!showPwd) 144 else 129
                    val phoneEditText = binding.pwdEdit
                    phoneEditText.inputType = inputType
                    val cursor = phoneEditText.text
                    phoneEditText.setSelection(cursor.length)
                    return
                }
            }
            R.id.tvPrivacy -> {
                val activity = this.act
                AppUtils.startActivityWithExtra(
                    activity,
                    WebViewActivity::class.java,
                    "routeUrl",
                    "https://docs.example/TermsAndConditions",
                    false
                )
                return
            }

            R.id.closeDialogImg -> {
                dismiss()
                return
            }

            // A failed validateInput has already shown its toast, so this branch just returns
            // without running an action.
            R.id.loginRegBtn -> {
                val binding = getBinding() as UserLoginBinding
                val userLoginDto = binding.userLogin
                if (userLoginDto != null) {
                    if (userLoginDto.opType == 1) {
                        if (validateInput(true)) {
                            runOnActivity(LoginRegisterActions(this, 2))
                            return
                        }
                    } else {
                        if (validateInput(false)) {
                            runOnActivity(LoginRegisterActions(this, 0))
                            return
                        }
                    }
                    return
                } else return
            }

            R.id.contactUsTv -> {
                val context = getContext()
                ChatManager.showChat(context, "", "")
                return
            }

            R.id.forgetPwdTv -> {
                val context = getContext()
                context.startActivity(
                    Intent(
                        getContext(),
                        ForgetPasswordActivity::class.java
                    )
                )
                return
            }

            // Runs the same action kind 1 that onCreate runs at startup.
            R.id.confirmCodeLay -> {
                runOnActivity(LoginRegisterActions(this, 1))
                return
            }

            R.id.quickRegTv -> {
                // The new dialog gets the same activity and view model, and this dialog closes
                // after it is shown.
                QuickLoginDialog(this.act, this.userViewModel).show()
                dismiss()
                return
            }

            // Toggles collapseLay between 45dp and 0 over 200 ms, with the eye icon rotating at
            // the same time. For example, when the layout is visible, the height goes from 45dp to
            // 0 and the eye goes from -180 to 0 degrees.
            R.id.showHideLay -> {
                val binding = getBinding() as UserLoginBinding
                val container = binding.collapseLay
                val isVisible = AppUtils.isVisible(container)
                val context = container.context
                val startValue = if (isVisible) AppUtils.dpToPx(context, 45.0f).toFloat() else 0.0f
                val endValue = if (isVisible) 0.0f else AppUtils.dpToPx(context, 45.0f).toFloat()
                ValueAnimator.ofFloat(startValue, endValue).apply {
                    duration = 200L
                    interpolator = AccelerateDecelerateInterpolator()
                    // The height values come through ViewSizeAnimListener, and CountdownListener
                    // is given the starting visibility so it can act when the animation ends.
                    addUpdateListener(ViewSizeAnimListener(1, container))
                    addListener(CountdownListener(isVisible, container, container))
                    start()
                }
                val eyeImage = (getBinding() as UserLoginBinding).eyeImage
                val startRotation = if (isVisible) -180.0f else 0.0f
                val endRotation = if (isVisible) 0.0f else -180.0f
                ObjectAnimator.ofFloat(eyeImage, "rotation", startRotation, endRotation).apply {
                    duration = 200L
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                    return
                }
            }
        }
    }

    override
    /**
     * The order matters: userLogin is set before updateOpType, because updateOpType copies it and
     * a null value would stay null. setCancelable(false) leaves closeDialogImg and quickRegTv as
     * the only taps in onClick that dismiss the dialog.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(gravity = Gravity.TOP)
        setCancelable(false)
        val binding = getBinding() as UserLoginBinding
        binding.userLogin = userLoginLazy.value as UserLoginV4
        AppUtils.setSmallHint(binding.mobileEdit, "Please enter your username")
        AppUtils.setSmallHint(binding.codeEdit, "Enter invitation code (Optional)")
        AppUtils.setSmallHint(binding.pwdEdit, getContext().getString(R.string.str_pwd_hint))
        AppUtils.setSmallHint(binding.captureCodeEdit, "Enter code")
        binding.agreeCheckBox.setOnCheckedChangeListener(LoginCheckedListener(binding, 0))
        // The bottom text is built by running LoginRegisterActions kind 3 inside the spannable
        // builder.
        binding.bottomTextView.text = LoginRegisterActions(this, 3).let { action -> binding.spannable { action(this) } }
        // -1 as an ARGB color int is opaque white, so "Invitation code " is white and "(Optional)"
        // uses the given hex color.
        val spannedText = binding.spannable {
            "Invitation code ".color(-1)
            "(Optional)".color(Color.parseColor("#AE96B7"))
        }
        binding.sendCodeView.text = spannedText
        binding.loginTypeGroup.setOnCheckedChangeListener(SelectionDispatcher(this, 6))
        binding.mobileEdit.addTextChangedListener(FieldTextWatcher(0, binding, this))
        binding.pwdEdit.addTextChangedListener(FieldTextWatcher(binding, this))
        // 8 is Paint.UNDERLINE_TEXT_FLAG; assigning it directly also clears any other paint flags
        // the views had.
        binding.registerView.paintFlags = 8
        binding.forgotView.paintFlags = 8
        binding.apply {
            banner.setBannerGalleryEffect(0, 10, 1.0f)
            banner.setAdapter(bannerAdapterLazy.value as CategoryAdapter, true)
            banner.addBannerLifecycleObserver(act)
            banner.setIndicator(indicator, false)
        }
        // Must come after userLogin is set, and it logs the first mode's bury-point event, because
        // the starting state differs from the requested opType.
        updateOpType(if (this.loginFirst) 0 else 1)
        runOnActivity(LoginRegisterActions(this, 1))
        // The request is made on the io scheduler and its results are handled on the main thread,
        // so the operators below can touch views.
        val observable =
            this.userViewModel.api.getFastAccount(AppUtils.signRequest(BaseRequest()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The start callback, the loading indicator and the error callback wrap the request before
        // the two filters and the map run. Only items that pass both filters reach
        // LoginRegisterActions kind 5, and errors go to ErrorConsumer.
        val disposable = CommonHelper.doOnErrorCallback(
            RequestCallback(false, this.act, 1),
            CommonHelper.bindLoading(
                true,
                this.act,
                CommonHelper.doOnStartCallback(RequestCallback(true, this.act, 0), observable)
            )
        )
            .filter(FilterPredicate(ResponseProcessor(18), 14))
            .filter(
                SelectionDispatcher(
                    ApiResponseMapper(8), 5
                )
            )
            .map(ResultMapper(ApiResponseMapper(9), 1))
            .subscribe(
                FilterState(LoginRegisterActions(this, 5), 8),
                ErrorConsumer(StackTracePrinter, 4)
            )
        // The subscription is handed to the activity and is not held by the dialog itself.
        this.act.addDisposable(disposable)
    }
}
