/*
 * Runs the launch screen. It measures the system bars into AppCacheData, then picks one of two
 * layouts by privacyAgreed: a progress view with a countdown timer and Unity Ads start-up, or a
 * sign-in panel. startMainFlow starts a 100 ms ticker, loads ads and basic games, and sends launch
 * events. navigateDelayed leaves the screen at most once, guarded by the readyToNavigate and
 * navigated flags. A screen that is not the task root, with privacyAgreed false, goes straight to
 * MainActivity with the push record id instead.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import com.lanteno.dad.surplus.ui.widget.MultiModeDialog
import com.lanteno.dad.surplus.ui.widget.ChoiceDialog
import com.lanteno.dad.surplus.utils.ChatManager
import com.lanteno.dad.surplus.utils.hidden
import com.lanteno.dad.surplus.utils.readClipboardReferral
import com.lanteno.dad.surplus.utils.shown
import com.lanteno.dad.surplus.utils.startActivitySimple
import com.lanteno.dad.surplus.utils.startActivityWithExtra
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.orhanobut.hawk.Hawk
import com.unity3d.ads.UnityAds
import app.binding.MarqueeBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger2 as AppLogger
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<LotteryViewModel, MarqueeBinding>() {
    /**
     * Set true by the first navigateDelayed call that passes its guard, so later calls never post
     * a second navigation.
     */
    var navigated = false
    /**
     * Must be true before navigateDelayed does anything; while it is false, calls there are
     * ignored.
     */
    var readyToNavigate = false
    @set:JvmName("setSplashProgress")
    var progress = 0
    var progressDisposable: Disposable? = null

    /**
     * Built on first read, so onCreate, initViews and initData all see the same value.
     */
    val privacyAgreed: Boolean by lazy { SplashTask(this, 6).invoke() as Boolean }
    val pushRecordId: String by lazy { SplashTask(this, 7).invoke() as String }
    val notices: List<String>? by lazy { LazyFactory(28).invoke() as List<String>? }
    /**
     * Lazy, so it exists only once initData starts it or onDestroy cancels it; reading it in
     * onDestroy builds it even if it was never started.
     */
    val splashTimer: CountDownTimer by lazy { SplashTask(this, 8).invoke() as CountDownTimer }

    override fun getLayoutId() = R.layout.activity_splash

    override fun initViews() {
        val agreed = privacyAgreed

        // Only on the false branch are the ad id set up and the guide image fetched into the disk
        // cache ahead of use; the ObjectKey signature on resourceVersion makes a new version miss
        // the old cached copy.
        if (!agreed) {
            viewModel.initAdId { SplashTask(this, 10).invoke() }
            Glide.with(applicationContext)
                .downloadOnly()
                .load("https://cdn.example/assets/gif/ic_trade_guide.gif")
                .signature(ObjectKey(AppCacheData.resourceVersion))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload()
        }

        BaseViewModel.fetchPushIdentifiers()
    }

    override fun initData() {
        val statusInsets = ViewCompat.getRootWindowInsets(window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())
        // A missing insets object or a zero top both fall through to the system
        // "status_bar_height" dimension; if that resource is absent too, the height stays 0.
        var statusBarHeight = statusInsets?.top ?: 0
        if (statusBarHeight == 0) {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                statusBarHeight = resources.getDimensionPixelSize(identifier)
                AppLogger.log("Init statusBarHeight from resource => $statusBarHeight")
            }
        }
        AppCacheData.statusBarHeight = statusBarHeight

        val navInsets = ViewCompat.getRootWindowInsets(window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Null insets fall back to the system dimension, or 0 when it is absent. Otherwise the
        // first positive of right, then left, is taken, else bottom: right 0, left 0, bottom 48
        // gives 48, while right 126 gives 126 whatever bottom is.
        val navBarHeight = if (navInsets == null) {
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val height = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            AppLogger.log("Init navBarHeight from resource => $height")
            height
        } else {
            // The navigation bar may sit on the right or left edge instead of the bottom
            navInsets.right.takeIf { it > 0 } ?: navInsets.left.takeIf { it > 0 } ?: navInsets.bottom
        }
        AppCacheData.navBarHeight = navBarHeight
        AppLogger.log(
            "Init SystemBarHeight => statusBarHeight = ${AppCacheData.statusBarHeight}, navBarHeight = ${AppCacheData.navBarHeight}"
        )

        val agreed = privacyAgreed

        if (!agreed) {
            binding?.apply {
                spSignLayout.hidden()
                spProgressLay.shown()
            }
            splashTimer.start()

            UnityAds.initialize(
                applicationContext,
                "UNITY_GAME_ID",
                false,
                UnityAdsInitListener()
            )
        } else {
            binding?.apply {
                spSignLayout.shown()
                spProgressLay.hidden()

                subtitleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
        }
        // Runs on both branches; notices may be null.
        binding?.marqueeView?.startWithList(notices)
    }

    override fun createViewModel() = viewModel

    fun prepareAdsAndNavigate() {
        // The load state is reset to 0 before the games load, and errors are not shown; failure
        // goes to SplashCallback 5 and success to SplashTask 9.
        AppCacheData.setLoadState(0)
        loadBasicGames(
            showError = false,
            onFailed = SplashCallback(this, 5),
            onSuccess = SplashTask(this, 9)
        )
    }

    fun startMainFlow() {
        // Order: the progress ticker first, then a loading call only for logged-in users, then
        // rewarded ads, games and the login event upload.
        startProgressTimer()
        if (AppCacheData.isLogin()) {
            runWithLoading(false, callback = SplashTask(this, 4))
        }
        loadRewardedAds(listener = null)
        prepareAdsAndNavigate()
        uploadLoginEvent(null)

        // "app_first_open" defaults to true, so first_open is sent while the key is unset or true;
        // launch below is sent on every call.
        if (Hawk.get("app_first_open", true)) {
            buryPoint(
                BuryPointRequest("first_open", "SplashActivity", readClipboardReferral()),
                LambdaDispatcher(7)
            )
        }

        buryPoint(
            BuryPointRequest("launch", "SplashActivity", readClipboardReferral()),
            LambdaDispatcher(8)
        )
    }

    fun checkAgreementThenStart() {
        // Without accepted agreement, the dialog gets both handlers and this method returns
        // without starting the main flow itself. With it, the dialog is shown without handlers and
        // the flow starts at once.
        if (!AppCacheData.agreementAccepted) {
            showPrivacyDialog(
                onAgree = SplashTask(this, 3),
                onRefuse = SplashCallback(this, 3)
            )
            return
        }
        showPrivacyDialog()
        startMainFlow()
    }

    /** Navigate if ready and not already done */
    fun navigateDelayed(delay: Long) {
        if (readyToNavigate && !navigated) {
            // navigated is set before posting, so a second call during the delay is rejected; the
            // runnable is posted on titleText after delay ms.
            navigated = true
            binding?.titleText?.postDelayed(UiActionRunnable(this, 4), delay)
        }
    }

    fun showErrorDialog(e: Throwable) {
        // The exception goes to Crashlytics before the dialog appears; a null localized message
        // shows as an empty string.
        Firebase.crashlytics.recordException(e)

        MultiModeDialog(
            this,
            e.localizedMessage ?: "",
            SplashTask(this, 1),
            SplashTask(this, 2)
        ).show()
    }

    fun startProgressTimer() {
        // Disposing the previous subscription first keeps only one ticker running when this is
        // called again.
        progressDisposable?.dispose()

        // Ticks start at once and repeat every 100 ms. They are emitted on a new thread and
        // handled on the main thread, and errors are only printed. The subscription is also passed
        // to addDisposable.
        progressDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ScratchcardsConsumer(SplashCallback(this@SplashActivity, 0), 25)) { it.printStackTrace() }
            .also { addDisposable(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.spSignBtnLay -> {
                ChoiceDialog(
                    act = this,
                    userViewModel = viewModel,
                    onRegisterSuccess = { SplashTask(this, 0).invoke() },
                    onLoginSuccess = { SplashTask(this, 5).invoke() }
                ).show()
            }

            R.id.spForgetPwdTv -> startActivitySimple(ForgetPasswordActivity::class.java, false)

            R.id.serviceImg -> ChatManager.showChat(this, "", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here skips the bar styling below.
        if (!isTaskRoot && !privacyAgreed) {
            startActivityWithExtra(MainActivity::class.java, "pushRecordId", pushRecordId, true)
            return
        }

        BarUtils.setStatusBarLightMode(this, false)
        setNavigationBarColor2(Color.BLACK)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not tick after the activity is gone.
        splashTimer.cancel()
    }

    companion object {
        const val initialZero = 0
    }
}
