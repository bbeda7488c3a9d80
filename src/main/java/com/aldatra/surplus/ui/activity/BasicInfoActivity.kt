/*
 * Shows and edits the user's profile around one CompleteInfoRequest, which is filled from
 * AppCacheData.getUser() and bound to the layout. The phone/email dialog, the text edit dialog and
 * the two submit methods all share that request. Each click handler sets infoRequest.server to a
 * code for the field being edited, then hands the same object to a dialog, so the dialog sees the
 * latest values and code. submitInfo and updateInfoBind post to api.completeUserInfo on the io
 * scheduler and handle the reply on the main thread, with shared loading and error hooks. The
 * screen also opens related activities, a sign-out confirmation and an app-update check.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.CompleteInfoBinding
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.CheckAppUpdateRequest
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog
import com.lanteno.dad.surplus.ui.widget.InfoEditDialog
import com.lanteno.dad.surplus.ui.widget.PhoneEmailAuthDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.aldatra.surplus.ui.activity.ErrorLogger as ValueWrapper
import picker.BirthdayPicker
import com.aldatra.surplus.ui.activity.LoginFlowAction as SubmitCallback
import com.aldatra.surplus.ui.activity.UiActionRunnable as DelayedAction

/**
 * Launch modes read from the intent; initData uses them to choose the server code it puts on
 * infoRequest before binding the phone/email dialog.
 */
private const val POST_MODE = 0
private const val UPDATE_MODE = 1

class BasicInfoActivity : BaseActivity<LotteryViewModel, CompleteInfoBinding>() {
    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val initialValue = 0
    }


    /**
     * Lazy, so the intent is read once, on first use in initData; a missing extra yields
     * POST_MODE.
     */
    private val mode by lazy {
        intent.getIntExtra("", POST_MODE)
    }

    var isReady = false
    var isPosted = false

    val infoPopup by lazy {
        val popup = PhoneEmailAuthDialog(this)
        popup
    }

    private val editPopup by lazy {
        val popup = InfoEditDialog(this)
        popup
    }

    /**
     * One shared request object whose fields the dialogs and click handlers change, so a value set
     * in one place is what the next dialog or submit sees.
     */
    val infoRequest by lazy {
        CompleteInfoRequest()
    }

    private val birthdayPicker by lazy {
        BirthdayPicker(this)
    }

    override fun getLayoutId() = R.layout.activity_basic_info
    override fun getTitleText(): String = ""
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {
        // Observing with the activity as lifecycle owner means the callback runs only while the
        // screen is at least started, and it is removed on destroy.
        AppCacheData.getInfoLiveData().observe(this, BasicInfoCallback2(this, 2))
    }

    override fun initData() {

        // The cached user is loaded into infoRequest before the binding on the next line, so the
        // layout shows the current values.
        infoRequest.setUser(AppCacheData.getUser())
        binding?.completeInfo = infoRequest

        infoPopup.apply {
            sendOtpListener = BasicInfoCallback2(this@BasicInfoActivity, 6)
            submitListener = SubmitCallback(this@BasicInfoActivity)
        }

        // Mode 1 gives server 2 and mode 0 gives server 1; any other mode value leaves server
        // unchanged and does not bind the dialog.
        if (mode == UPDATE_MODE) {
            infoRequest.server = 2
            infoPopup.bindRequest(infoRequest)
        } else if (mode == POST_MODE) {
            infoRequest.server = 1
            infoPopup.bindRequest(infoRequest)
        }

        binding?.apply {
            agreeBox.setOnCheckedChangeListener(CompoundButtonListener(this@BasicInfoActivity, 1))
            agreeCheck.setOnCheckedChangeListener(CompoundButtonListener(this@BasicInfoActivity, 0))
            // Runs DelayedAction(this, 1) on the UI thread 500 ms later, through agreeBox's
            // handler.
            agreeBox.postDelayed(DelayedAction(this@BasicInfoActivity, 1), 500)
        }
    }

    /** The two subscription check boxes send their new state (server 8 or 9, sub 1 or 0) this way. */
    fun updateInfo(server: Int, sub: Int) = updateInfoBind(server, sub)

    /**
     * The overrides are applied to the result of infoRequest.copy(), not assigned on infoRequest
     * itself; for example updateInfo(8, 1) sends server 8 and sub 1. filter drops replies that
     * fail the BasicInfoCallback check, so the success consumer runs only for accepted replies,
     * and stream errors reach doOnError and then printStackTrace.
     */
    fun updateInfoBind(server: Int, sub: Int) {

        viewModel.apply {
            val requestBody = AppUtils.prepareRequest(infoRequest.copy().apply {
                this.server = server
                this.sub = sub
            })
            this@BasicInfoActivity.addDisposable(
                api.completeUserInfo(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(RequestCallback(true, this@BasicInfoActivity, 0))
                    .doOnTerminate(TerminateAction(true, this@BasicInfoActivity))
                    .doOnError(RequestCallback(true, this@BasicInfoActivity, 1))
                    .filter(BasicInfoCallback(this@BasicInfoActivity, 2))
                    .subscribe(
                        BasicInfoCallback2(this@BasicInfoActivity, 5),
                        Throwable::printStackTrace)
            )
        }
    }

    /**
     * Same pipeline as updateInfoBind, but it sends infoRequest's current fields without
     * overrides, with filter index 1, success index 4 and ValueWrapper(10) for errors.
     */
    fun submitInfo() {
        viewModel.apply {
            val requestBody = AppUtils.prepareRequest(infoRequest.copy())
            this@BasicInfoActivity.addDisposable(
                api.completeUserInfo(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(RequestCallback(true, this@BasicInfoActivity, 0))
                    .doOnTerminate(TerminateAction(true, this@BasicInfoActivity))
                    .doOnError(RequestCallback(true, this@BasicInfoActivity, 1))
                    .filter(BasicInfoCallback(this@BasicInfoActivity, 1))
                    .subscribe(
                        BasicInfoCallback2(this@BasicInfoActivity, 4),
                        ValueWrapper(10))
            )
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            /***
            绑定号码
             */
            R.id.clBasicNumber -> {
                // An empty phone gives server 1 and a non-empty one gives -1, so the sign
                // separates the unbound and bound cases for the dialog.
                infoRequest.server = if (infoRequest.phone.isNotEmpty()) -1 else 1
                infoPopup.bindRequest(infoRequest)
            }
            R.id.clBasicEmail -> {
                // Same rule for email: 2 when empty, -2 when one is set.
                infoRequest.server = if (infoRequest.email.isNotEmpty()) -2 else 2
                infoPopup.bindRequest(infoRequest)
            }
            R.id.clBasicName -> {
                infoRequest.server = 6
                editPopup.bindRequest(infoRequest)
            }
            R.id.clInviCodeLay -> {
//                已经是被邀请过的 do nothing：
                if (infoRequest.inviCode() != "Already bound") {
                    infoRequest.server = 7
                    editPopup.bindRequest(infoRequest)
                }
            }
            R.id.clBasicBirthday -> {
                // The keyboard is hidden first so it does not cover the picker.
                hideSoftInput()
                birthdayPicker.apply {
                    // attach the picker to the decor view unless it is already showing
                    if (editLay.parent == null && !outToIn) {
                        // outToIn is set before addView, so a second tap during the animation
                        // fails the check and editLay is not added twice; addView throws for a
                        // view that already has a parent.
                        outToIn = true
                        options.decorView.addView(editLay)
                        showView.startAnimation(startAnimation)
                        editLay.requestFocus()
                    }
                }
            }
            /***
            选择头像
             */
            R.id.avatarLay -> {
                AppUtils.openActivity(this, SelectAvatarActivity::class.java, false)
            }
            /***
            退出登录
             */
            R.id.clSignOutLay -> {
                // Sign-out goes through a confirmation dialog whose button callbacks come from
                // ClickHandler(this, 2); setTexts fills its four texts before show().
                BonusExplainDialog(this, ClickHandler(this, 2)).apply {
                    setTexts("Are you sure you want to sign out?", "Cancel", "Sure", "Sign Out")
                }.show()
            }
            R.id.addBankCardLay -> {
                AppUtils.openActivity(this, AddBankCardActivity::class.java, false)
            }
            R.id.versionUpdateLay -> {
                viewModel.apply {
                    // The request is built from a fresh CheckAppUpdateRequest; replies pass the
                    // filter with index 0 before reaching BasicInfoCallback2 with index 0.
                    this@BasicInfoActivity.addDisposable(
                        api.checkAppUpdate(AppUtils.prepareRequest(CheckAppUpdateRequest()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(RequestCallback(true, this@BasicInfoActivity, 0))
                            .doOnTerminate(TerminateAction(true, this@BasicInfoActivity))
                            .doOnError(RequestCallback(true, this@BasicInfoActivity, 1))
                            .filter(BasicInfoCallback(this@BasicInfoActivity, 0))
                            .subscribe(
                                BasicInfoCallback2(this@BasicInfoActivity, 0),
                                ValueWrapper(10))
                    )
                }
            }
            R.id.changePwdLay -> {
                AppUtils.openActivityWithExtra(this, ForgetPasswordActivity::class.java, "forget_password", false, false)
            }
            R.id.favorGameLay -> {
                AppUtils.openActivity(this, MyFavoriteGamesActivity::class.java, false)
            }
            R.id.playedGameLay -> {
                AppUtils.openActivity(this, MyPlayedGamesActivity::class.java, false)
            }
        }
        return
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns status-bar light mode off and sets this screen's navigation bar color; onDestroy
        // then applies a second color after the screen goes away.
        BarUtils.setStatusBarLightMode(this, false)
        setNavigationBarColor2(Color.parseColor("#1B0029"))
    }

    override fun onDestroy() {
        super.onDestroy()
        setNavigationBarColor2(Color.parseColor("#311142"))
    }


}
