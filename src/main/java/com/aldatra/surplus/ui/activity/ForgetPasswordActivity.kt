/*
 * Runs the password-reset screen, both the forgotten-password flow and the reset for a signed-in
 * user. The forgotten-password flow goes captcha, then account lookup, then sending and checking
 * an OTP, then a new password reset by user id. The signed-in reset sends the whole request
 * instead. Every step reads and replaces one immutable ResetPasswordRequest held in the binding.
 * Each network call uses the same Rx chain: work on io, results on the main thread, a loading
 * callback on subscribe that ends on terminate, an error callback, and a drop of results once the
 * activity is finishing. Signed-in users also get a notice marquee and a stats panel refreshed
 * every 10 s, and the bonus list is redrawn every 5 s while the screen is resumed.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CaptchaBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.QueryForgetAccountRes
import com.lanteno.dad.surplus.model.data.beans.request.CheckAuthCodeRequest
import com.lanteno.dad.surplus.model.data.beans.request.ForgetResetPasswordReq
import com.lanteno.dad.surplus.model.data.beans.request.GetCaptchaReq
import com.lanteno.dad.surplus.model.data.beans.request.QueryForgetAccountReq
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest
import com.lanteno.dad.surplus.model.data.beans.request.VerifyCodeRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.hide
import com.lanteno.dad.surplus.utils.loadTypeface
import com.lanteno.dad.surplus.utils.openCustomerService
import com.lanteno.dad.surplus.utils.scrollable
import com.lanteno.dad.surplus.utils.setHintText
import com.lanteno.dad.surplus.utils.show
import com.lanteno.dad.surplus.utils.singleCopy
import app.binding.NewUserActivityBinding3
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import com.lanteno.dad.surplus.model.data.beans.PaidOutNum

/**
 * The view model comes from the base class, and this activity hands the same instance back from
 * createViewModel.
 */
class ForgetPasswordActivity : BaseActivity<LotteryViewModel, NewUserActivityBinding3>() {

    override fun getLayoutId(): Int = R.layout.activity_forget_password
    override fun getTitleResId(): Int = R.string.str_sign_in
    /**
     * Reading isForgetPassword.value here forces the lazy. The same text is reused for footerText
     * in initViews.
     */
    override fun getTitleText(): String = if (isForgetPassword.value) "Forget Password" else "Reset Password"

    /**
     * This is a plain Lazy, not a delegated property, so callers must read .value. Its result
     * decides whether a captcha is fetched and which title is shown.
     */
    val isForgetPassword = lazy { ForgetPasswordCallback(this, 0).invoke() as Boolean }
    /**
     * queryAccount sends its uuid, and codeNextTv refuses to go on while that uuid is empty.
     */
    var captcha: CaptchaBean = CaptchaBean()

    val resetRequest by lazy { ForgetPasswordCallback(this, 2).invoke() as ResetPasswordRequest }

    /**
     * Replaced on each initData call and registered with the activity's disposables.
     */
    var noticeDisposable: Disposable? = null
    /**
     * Created in onResume and disposed in onPause, so the bonus list is only redrawn while the
     * screen is visible. It is never added to the shared disposables.
     */
    var pollDisposable: Disposable? = null
    val numberFormat = DecimalFormat("#,###")

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Puts the start request into the binding first, because every later step reads
     * binding.resetRequest rather than the field.
     */
    override fun initData() {
        binding?.resetRequest = resetRequest

        if (AppCacheData.isLoggedIn()) {
            binding?.signInBottomLay?.show()
            binding?.marqueeView?.let { marquee ->
                marquee.setNotices(noticeList.value)
                // The content size is read now, and the scroll is posted so it runs after the
                // marquee has been laid out.
                val scrollWidth = marquee.contentWidth
                val scrollHeight = marquee.contentHeight
                marquee.post { marquee.scrollTo(scrollWidth, scrollHeight) }
                // 延时滚动
                marquee.postDelayed({ binding?.marqueeView?.starScroll() }, 2 * 3000L)
            }
            // Drops any earlier ticker from the container so that a repeated initData does not
            // leave two subscriptions registered.
            noticeDisposable?.let { disposables.remove(it) }
            // An initial delay of 0 makes the first refresh happen at once, then again every 10
            // seconds.
            noticeDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tick ->
                    binding?.marqueeView?.setNotices(noticeList.value)
                    // The stats panel is refreshed from the cached new-user pack on the same tick.
                    ForgetPasswordUiUpdater(this, 2).invoke(tick)
                }, Throwable::printStackTrace)
            noticeDisposable?.addDisposable()
        } else {
            binding?.signInBottomLay?.hide()
            binding?.signInProgressImg?.hide()
            binding?.marqueeView?.hide()
        }

        // Only the forgotten-password flow needs a captcha, so the signed-in reset skips this
        // request.
        if (isForgetPassword.value) {
            getCaptcha()
        }
    }

    override fun initViews() {
        binding?.let { binding ->
            binding.accountEdit.setHintText("Enter Account name, Mobile number or E-mail")
            binding.conCodeEdit.setHintText("Enter confirmation code")
            binding.otpEdit1.setHintText("Enter OTP")

            binding.otpEdit2.setHintText("Enter OTP")

            binding.mobileEdit.setHintText(getString(R.string.str_mobile_number_hint))
            binding.pwdEdit.setHintText(getString(R.string.str_pwd_hint))
            binding.pwdReEdit.setHintText(getString(R.string.str_pwd_confirm_hint))

            // Scrolling is turned off on both lists, presumably so the outer layout does the
            // scrolling.
            binding.opStablyRec.scrollable(false)
            binding.opStablyRec.adapter = stablyAdapter.value
            binding.totalBonusRec.scrollable(false)
            binding.totalBonusRec.adapter = bonusAdapter.value

            // All four tickers share one typeface and interpolator. Value changes roll through the
            // listed digit characters.
            binding.tickerAmount.apply {
                setTypeface(loadTypeface(this@ForgetPasswordActivity))
                setAnimationInterpolator(DecelerateInterpolator())
                setCharacterLists("0123456789")
            }
            binding.tickerTitle.apply {
                setTypeface(loadTypeface(this@ForgetPasswordActivity))
                setAnimationInterpolator(DecelerateInterpolator())
                setCharacterLists("0123456789")
            }
            binding.tickerLabel.apply {
                setTypeface(loadTypeface(this@ForgetPasswordActivity))
                setAnimationInterpolator(DecelerateInterpolator())
                setCharacterLists("0123456789")
            }
            binding.tickerValue.apply {
                setTypeface(loadTypeface(this@ForgetPasswordActivity))
                setAnimationInterpolator(DecelerateInterpolator())
                setCharacterLists("0123456789")
            }

            // Starts with an empty pack, so the stats panel shows defaults until a tick supplies
            // cached data.
            binding.activityPack = NewUserActivityPack()

            binding.pwdEdit.addTextChangedListener(ResetPasswordTextWatcher(binding, 2))
            binding.pwdReEdit.addTextChangedListener(ResetPasswordTextWatcher(binding, 3))

            // Each keystroke replaces the request with a copy instead of changing it in place.
            // Code that keeps an older reference therefore sees stale values.
            binding.otpEdit1.addTextChangedListener { editable ->
                binding.resetRequest = binding.resetRequest?.copy(mobileOtp = editable?.toString().orEmpty())
            }
            binding.otpEdit2.addTextChangedListener(ResetPasswordTextWatcher(binding, 1))

            // Setting paintFlags to the flag alone replaces any flags the view already had.
            binding.sendCodeText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.footerText.text = getTitleText()
        }
    }

    @JvmField
    val noticeList = lazy { arrayListOf<Any>() }
    val emptyHolder = lazy { arrayListOf<PaidOutNum>() }
    val cachedListTwo = lazy { arrayListOf<PaidOutNum>() }

    /**
     * Built lazily through the callback at first use, which happens in initViews when the adapter
     * is attached.
     */
    val stablyAdapter = lazy { ForgetPasswordCallback(this, 3).invoke() as BaseAdapter2 }

    val bonusAdapter = lazy { ForgetPasswordCallback(this, 4).invoke() as BaseAdapter2 }

    /** Hands the cached new-user pack (the stats panel's numbers) to [callback], when there is one. */
    fun observeValue(callback: (Any?) -> Any?) {
        AppCacheData.newUserPackCounter().value?.let { callback(it) }
    }

    /**
     * Also runs again when confirmCodeLay is tapped. A successful response with null data becomes
     * an empty CaptchaBean, whose uuid then blocks codeNextTv.
     */
    fun getCaptcha() {
        val observable = viewModel.captcha(GetCaptchaReq(0))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val loading = CommonHelper.doOnSubscribeCallback(RequestCallback(true, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        CommonHelper.doOnErrorCallback(RequestCallback(true, this, 1), loading)
            .filter { !isFinishing }
            .filter { response -> response.isSuccess }
            .map { response -> response.data ?: CaptchaBean() }
            .subscribe(ForgetPasswordUiUpdater(this, 5), Throwable::printStackTrace)
            .addDisposable()
    }

    /**
     * isPhone picks the mobile or the email address from the current request. The same 5 is passed
     * to checkAuthCode in checkOtpCode. Without a request in the binding, nothing is sent.
     */
    fun sendOtp(isPhone: Boolean, listener: () -> Unit) {
        val resetRequest = binding?.resetRequest ?: return
        val request = VerifyCodeRequest(
            if (isPhone) resetRequest.mobile else resetRequest.email, 5, resetRequest.userId
        ).singleCopy()

        val observable = viewModel.verifyCode(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val loading = CommonHelper.doOnSubscribeCallback(RequestCallback(true, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        CommonHelper.doOnErrorCallback(RequestCallback(true, this, 1), loading)
            .filter { !isFinishing }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // The listener runs only on code 10000; other codes are dropped here without a
                    // toast. The sent code's button then counts down 60 seconds.
                    listener()
                    ForgetPasswordCallback(this, if (isPhone) 5 else 1).invoke()
                }
            }, { error -> error.printStackTrace() }).addDisposable()
    }

    /**
     * The mobile OTP wins when it is filled in. For example, with mobileOtp "" and emailOtp
     * "4821", the email address is paired with "4821". With both filled in, the mobile address and
     * mobileOtp are sent.
     */
    private fun checkOtpCode() {
        val resetRequest = binding?.resetRequest ?: return
        val phoneOrEmail = if (resetRequest.mobileOtp.isNotEmpty()) resetRequest.mobile else resetRequest.email
        val otp = resetRequest.mobileOtp.takeIf { it.isNotEmpty() } ?: resetRequest.emailOtp
        val userId = resetRequest.userId

        val request = CheckAuthCodeRequest(phoneOrEmail, otp, 5, userId).singleCopy()

        val observable = viewModel.checkAuthCode(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val loading = CommonHelper.doOnSubscribeCallback(RequestCallback(true, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        CommonHelper.doOnErrorCallback(RequestCallback(true, this, 1), loading)
            .filter { !isFinishing }
            .filter { response -> response.isSuccess }
            // A successful check moves the request on to the new-password step.
            .subscribe(ForgetPasswordResultHandler(this, resetRequest, 1), Throwable::printStackTrace).addDisposable()
    }

    /**
     * The checks run in order, so the mismatch message shows only once both fields have at least 6
     * characters. For example, "abc12" fails the first check. "abcdef" against "abcdeg" passes the
     * length checks and fails as inconsistent.
     */
    fun validatePasswords(request: ResetPasswordRequest): Boolean {
        when {
            request.password.length < 6 -> {
                showToast("The password must contain at least 6 characters.")
                return false
            }
            request.rePassword.length < 6 -> {
                showToast("The password must contain at least 6 characters.")
                return false
            }
            request.password != request.rePassword -> {
                showToast("Passwords are inconsistent!")
                return false
            }
            else -> return true
        }
    }

    /**
     * The signed-in flow sends a copy of the whole request, including any fields filled in earlier
     * steps.
     */
    private fun updatePassword() {
        val resetRequest = binding?.resetRequest ?: return
        if (validatePasswords(resetRequest)) {
            val request = resetRequest.singleCopy()

            val observable = viewModel.resetPassword(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val loading = CommonHelper.doOnSubscribeCallback(RequestCallback(true, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
            CommonHelper.doOnErrorCallback(RequestCallback(true, this, 1), loading)
                .filter { !isFinishing }
                .filter { response -> response.isSuccess }
                // A toast, then the screen closes 1.5 s later.
                .subscribe(ForgetPasswordUiUpdater(this, 0), Throwable::printStackTrace)
                .addDisposable()
        }
    }

    /**
     * The forgotten-password flow sends only the new password and the userId that queryAccount
     * stored in the request.
     */
    private fun updatePassword2() {
        val resetRequest = binding?.resetRequest ?: return
        if (validatePasswords(resetRequest)) {
            val request = ForgetResetPasswordReq(resetRequest.password, resetRequest.userId)

            val observable = viewModel.forgetResetPassword(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val loading = CommonHelper.doOnSubscribeCallback(RequestCallback(true, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
            CommonHelper.doOnErrorCallback(RequestCallback(true, this, 1), loading)
                .filter { !isFinishing }
                .filter { response -> response.isSuccess }
                .subscribe(ForgetPasswordUiUpdater(this, 1), Throwable::printStackTrace).addDisposable()
        }
    }

    private fun queryAccount() {
        val resetRequest = binding?.resetRequest ?: return
        // Pairs the typed captcha answer with the uuid of the captcha last loaded. A refresh that
        // replaces captcha makes an older answer stale.
        val request = QueryForgetAccountReq(resetRequest.account, captcha.uuid, resetRequest.confirmCode)

        val observable = viewModel.queryForgetAccount(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val loading = CommonHelper.doOnSubscribeCallback(RequestCallback(true, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        CommonHelper.doOnErrorCallback(RequestCallback(true, this, 1), loading)
            .filter { !isFinishing }
            .filter { response ->
                val code = response?.code
                // Unlike the other calls, this one passes a response only when its code equals
                // CODE10000, and it tolerates a null response at this point. Null data becomes an
                // empty QueryForgetAccountRes.
                code == BaseResponse.Code.CODE10000.code
            }
            .map { response ->
                response.data ?: QueryForgetAccountRes()
            }
            // The account's ids go into the request, which moves on to the OTP step.
            .subscribe(ForgetPasswordResultHandler(this, resetRequest, 0), Throwable::printStackTrace).addDisposable()
    }

    /**
     * The base class handles the click first, and then the id decides the step. Ids that are not
     * matched fall through to Unit.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.customerImg -> openCustomerService(this, v)
            R.id.regBackImg, R.id.regTitleTv -> {
                finish()
            }
            // Flips showPwd in a new copy and picks the matching input type. setSelection
            // afterwards puts the cursor back at the end of the text after the type change.
            R.id.showPwdImg -> {
                binding?.let { binding ->
                    val resetRequest = binding.resetRequest ?: return
                    val show = resetRequest.showPwd
                    binding.resetRequest = resetRequest.copy(showPwd = !show)
                    val inputType = if (!show) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.pwdEdit.apply {
                        this.inputType = inputType
                        text?.length?.let { text ->
                            setSelection(text)
                        }
                    }
                }
            }
            // Same toggle as for the first password field, applied to showRePwd and the confirm
            // field.
            R.id.showRePwdImg -> {
                binding?.let { binding ->
                    val resetRequest = binding.resetRequest ?: return
                    val show = resetRequest.showRePwd
                    binding.resetRequest = resetRequest.copy(showRePwd = !show)
                    val inputType = if (!show) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.pwdReEdit.apply {
                        this.inputType = inputType
                        text?.length?.let { text ->
                            setSelection(text)
                        }
                    }
                }
            }
            // After a successful send, the listener moves focus to the field that will hold that
            // OTP.
            R.id.phoneOtpTv -> {
                sendOtp(true) { binding?.otpEdit1?.requestFocus() }
            }
            R.id.emailOtpTv -> {
                sendOtp(false) { binding?.otpEdit2?.requestFocus() }
            }
            // A missing request ends the click silently through return, with no toast. The checks
            // run account, then captcha answer, then captcha uuid, and only the first failure is
            // reported.
            R.id.codeNextTv -> {
                if ((binding?.resetRequest?.account ?: return).isEmpty()) {
                    showToast("Please enter your Account name, Mobile number or E-mail")
                    return
                }

                if ((binding?.resetRequest?.confirmCode ?: return).isEmpty()) {
                    showToast("Please enter the captcha code")
                    return
                }

                if (captcha.uuid.isEmpty()) {
                    showToast("Refresh the captcha code and try again")
                    return
                }

                queryAccount()
            }
            // Either OTP is enough. The toast shows only when both are empty, and checkOtpCode
            // then picks which pair to send.
            R.id.checkOtpNextTv -> {
                when {
                    binding?.resetRequest?.mobileOtp?.isEmpty() == true
                            && binding?.resetRequest?.emailOtp?.isEmpty() == true -> {
                        showToast("Please enter any of the mobile or email OTP")
                    }
                    else -> checkOtpCode()
                }
            }
            R.id.forgetConfirmTv -> {
                when {
                    // forgetPassword comes from the intent (the request's start value): the forgot
                    // flow resets by user id, the signed-in flow sends the whole request.
                    binding?.resetRequest?.forgetPassword == true -> updatePassword2()
                    else -> updatePassword()
                }
            }

            // Tapping the captcha area fetches a new captcha in either flow.
            R.id.confirmCodeLay -> getCaptcha()

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar icons are kept out of light mode, and the navigation bar gets a fixed color.
        BarUtils.setStatusBarLightMode(this, false)
        setNavigationBarColor2(Color.parseColor("#1B0029"))
    }

    override fun onResume() {
        super.onResume()
        // Starts at once and then redraws the bonus list every 5 seconds. A new subscription is
        // made on every resume, and onPause disposes it.
        pollDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .unsubscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bonusAdapter.value.notifyDataSetChanged() }, Throwable::printStackTrace)
    }

    override fun onPause() {
        super.onPause()
        pollDisposable?.dispose()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
