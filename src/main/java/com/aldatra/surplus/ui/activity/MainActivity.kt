/*
 * Runs the app's main screen: a view pager of fragments switched by a bottom radio group, a side
 * drawer with account, balance, invite and help controls, rolling number counters, and two
 * scrolling marquee texts. initViews sets up the counters, a one-second ticker, the update check
 * and the token upload, and initData wires the pager, tabs, drawer and the LiveData observers on
 * AppCacheData. Every network call here has the same shape: a signed request, subscription on the
 * IO scheduler with results on the main thread, retryOnError and beforeResponse hooks, a loading
 * dismiss on terminate, boolean filters, then success and error callbacks, with the subscription
 * passed to addDisposable. onResume reloads pay methods, activity detail and invitations when
 * logged in and restarts the bonus marquee ticker, which onPause stops.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.PagerAdapter as MainPagerAdapter
import app.adapter.BaseAdapter2 as VipGridAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AppConfig
import com.lanteno.dad.surplus.model.data.beans.NumbersRes
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.beforeResponse
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.request.AppConfigReq
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.CheckAppUpdateRequest
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.model.data.beans.request.UpdateFirebaseTokenReq
import com.lanteno.dad.surplus.model.data.beans.retryOnError
import com.lanteno.dad.surplus.model.data.socket.DadWsUtils as SocketManager
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ActionCallback as CompleteInfoCallback
import com.aldatra.surplus.ui.activity.ResponseHandlers as RequestErrorHandler
import com.lanteno.dad.surplus.ui.base.ResponseResultCallback
import com.lanteno.dad.surplus.ui.fragment.HomeFragment
import com.lanteno.dad.surplus.ui.widget.CompleteInfoDialog
import com.lanteno.dad.surplus.ui.widget.CoverPopup as CoverTipPopup
import com.lanteno.dad.surplus.ui.widget.MarkTipHelper as TipPopup
import com.lanteno.dad.surplus.ui.widget.dialogs.FindUsDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.GiftCodeDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.MailDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.HeartbeatManager
import com.lanteno.dad.surplus.utils.LoadingDismissAction
import com.lanteno.dad.surplus.utils.RequestHook
import databinding.ActivityMainBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
// The merged lambda classes of this screen, under the names its calls use
import com.aldatra.surplus.ui.activity.LazyFactory as DefaultListFactory
import com.aldatra.surplus.ui.activity.MainLazyInit as MainLazyFactory
import com.aldatra.surplus.ui.activity.MainActivityObserver as MainEventHandler
import com.aldatra.surplus.ui.activity.MainTabAdapter as AvatarAdapter
import com.aldatra.surplus.ui.activity.ResponseHandler4 as MainResponseFilter
import com.aldatra.surplus.ui.activity.ErrorLogger as MainRequestCallbacks
import com.aldatra.surplus.ui.activity.ResponseHandlers as FirebaseTokenCallbacks
import com.lanteno.dad.surplus.ui.base.ResponseDataExtractor as AppConfigCallbacks
import com.aldatra.surplus.ui.activity.ActivityToastGuard as ActivityResponseFilter
import com.aldatra.surplus.ui.activity.InitResponseHandler as AppUpdateHandler
import com.aldatra.surplus.ui.activity.TabChangeListener as MainActivityListener
import com.aldatra.surplus.ui.activity.PageChangeListener as MainPageChangeListener
import com.aldatra.surplus.ui.activity.CountdownHandler as PushRecordCallback
import com.aldatra.surplus.ui.activity.MarqueeTicker as RankMarqueeTicker

/**
 * Main screen activity typed on LotteryViewModel and ActivityMainBinding; binding is nullable
 * here, so every view access goes through ?. and silently does nothing while it is null.
 */
class MainActivity :
    BaseActivity<LotteryViewModel, ActivityMainBinding>() {

    /**
     * Returns the same viewModel property that the requests below use, so the base class and this
     * screen work on one instance.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    companion object {
        /**
         * Index of the page the pager shows first, set in initData.
         */
        const val DEFAULT_PAGE = 0
    }

    /**
     * The fragment list is built on first read of fragments, not at construction; the cast to
     * ArrayList<Fragment> is unchecked, so a factory result of another element type would only
     * fail later, at use.
     */
    val fragmentList = lazy { DefaultListFactory(14).invoke() as ArrayList<Fragment> }

    override fun getLayoutId(): Int = R.layout.activity_main

    // The pages start as the VIP list (LazyFactory 14); the first VIP flag that differs rebuilds them.
    @JvmField
    var isVipUser: Boolean = true

    /**
     * Built on first use, which is the assignment to the pager in initData.
     */
    val pagerAdapter by lazy { MainLazyFactory(this, 7).invoke() as MainPagerAdapter }
    val tabAdapter by lazy { MainLazyFactory(this, 8).invoke() }

    /**
     * Starts the update check first, then hooks the user observer, configures the three rolling
     * counters, restarts the one-second ticker, sends the push token and fills both marquees.
     */
    override fun initViews() {
        checkAppUpdate()

        // The handler built with index 5 receives every UserInfo value posted to AppCacheData
        // while this activity is at least started, and stops with its lifecycle.
        val userObserver = MainEventHandler(this, 5)
        AppCacheData.getUserInfoLiveData().observe(
            this,
            Observer { userObserver.invoke(it) }
        )

        binding?.tvTotalAmount?.also { view ->
            view.setTypeface(AppUtils.getNumberTypeface(this))
            view.setAnimationInterpolator(DecelerateInterpolator())
            view.setCharacterLists("0123456789")
        }

        binding?.bonusNumDot?.also { view ->
            view.setTypeface(AppUtils.getNumberTypeface(this))
            view.setAnimationInterpolator(DecelerateInterpolator())
            view.setCharacterLists("0123456789")
        }

        binding?.rankTaskDot?.also { view ->
            view.setTypeface(AppUtils.getNumberTypeface(this))
            view.setAnimationInterpolator(DecelerateInterpolator())
            view.setCharacterLists("0123456789")
        }

        // Disposing any earlier ticker first keeps a repeated initViews from leaving two
        // one-second timers running.
        timeTickerDisposable?.dispose()
        val tickHandler = MainEventHandler(this, 6)
        // Emits 0, 1, 2, ... once a second after a one-second delay on a new thread, delivered on
        // the main thread; errors are only printed, and onDestroy disposes it.
        timeTickerDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tickHandler.invoke(it) }, Throwable::printStackTrace)

        // Sends nothing unless the user is logged in and both the session token and the Firebase
        // token are non-empty.
        updateFirebaseToken()

        // Type 0 refreshes both the text marquee and the bonus marquee.
        updateMarquee(0)
    }

    override fun initData() {
        // POST_NOTIFICATIONS is a runtime permission from Android 13 (TIRAMISU) on; on older
        // systems this block neither asks nor reports anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request is launched only when the system reports no rationale is needed;
                // when it reports one, nothing is asked and nothing is uploaded here.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // permissionLauncher is registered in a property initializer because
                    // registerForActivityResult must be called before the activity is started.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                // Already granted: the view model reports the notification status.
                viewModel.uploadNotificationStatus()
            }
        }

        // Keeps four pages on each side of the current one alive instead of the pager's default of
        // one, so switching tabs does not rebuild nearby fragments.
        binding?.mainViewPager?.offscreenPageLimit = 4
        binding?.mainViewPager?.adapter = pagerAdapter
        binding?.mainViewPager?.currentItem = DEFAULT_PAGE

        // Tab checks are turned into page changes by the listener; showHomeTab and other code
        // switch pages by checking a radio button.
        binding?.mainRadioGroup?.setOnCheckedChangeListener(MainActivityListener(this))

        binding?.drawerLayout?.addDrawerListener(MainDrawerListener())
        isReady = true

        // UiEvents posted from onClick below, such as HANDLE_DRAWER and SHOW_CASH_RAIN, reach the
        // handler built with index 3.
        val uiEventHandler = MainEventHandler(this, 3)
        AppCacheData.getUiEventLiveData().observe(
            this,
            Observer { uiEventHandler.invoke(it) }
        )

        // The value the LiveData emits is ignored; the VIP flag is read again from AppCacheData
        // each time it fires.
        val messageHandler = MainEventHandler(this, 4)
        // Each user change tells the handler whether the user is a VIP now.
        AppCacheData.vipLive().observe(
            this,
            Observer { messageHandler.invoke(AppCacheData.isVipUser()) }
        )

        // The avatar row gets drawerAdapter before refreshAvatars fills it, so the first data set
        // already has an adapter to show it.
        binding?.rvInviteAvatars?.let { AppUtils.setNestedScroll(it, false) }
        binding?.rvInviteAvatars?.adapter = drawerAdapter
        refreshAvatars()
        // 版本号
        binding?.tvVersion?.text = "v3.10.0_17"
        // The VIP grid uses two columns.
        binding?.rvVipGrid?.also { view ->
            AppUtils.setGridLayout(view, 2)
            view.adapter = gridAdapter
        }

        // Red dot updates go to the handler built with index 2.
        val balanceHandler = MainEventHandler(this, 2)
        AppCacheData.getRedDotLiveData().observe(
            this,
            Observer { balanceHandler.invoke(it) }
        )

        binding?.mainViewPager?.addOnPageChangeListener(MainPageChangeListener(this, 0))

        // The deposit and winnings counters keep their default typeface; they only get the digit
        // list and the decelerating animation.
        binding?.tvDepositAmount?.also { view ->
            view.setAnimationInterpolator(DecelerateInterpolator())
            view.setCharacterLists("0123456789")
        }
        binding?.tvWinningsAmount?.also { view ->
            view.setAnimationInterpolator(DecelerateInterpolator())
            view.setCharacterLists("0123456789")
        }
    }

    // 获取权限授权回调
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MainActivityListener(this))

    /**
     * isManual goes only to the success handler, which gets it alongside the activity; the request
     * itself is the same for an automatic check and a manual one.
     */
    fun checkAppUpdate(isManual: Boolean = false) {
        val request = AppUtils.signRequest(CheckAppUpdateRequest())
        val observable = viewModel.api.checkAppUpdate(request)
            // 在IO线程执行网络请求
            .subscribeOn(Schedulers.io())
            // 在主线程处理返回结果
            .observeOn(AndroidSchedulers.mainThread())
        val responseFilter = MainResponseFilter(this, 0)
        val onSuccess = AppUpdateHandler(this, isManual, false, 0)
        val onError = MainRequestCallbacks(27)
        // doOnTerminate runs on both completion and error, so the loading view is dismissed either
        // way; it does not run when the subscription is disposed first.
        retryOnError(
            RequestHook(true, this, 1),
            beforeResponse(RequestHook(true, this, 0), observable)
                .doOnTerminate(LoadingDismissAction(true, this))
        )
            .filter { responseFilter.invoke(it) as Boolean }
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
            .also { disposable -> addDisposable(disposable) }
    }

    /**
     * Checks the home tab first, then finds HomeFragment by type, not by index, so the page order
     * in fragmentList can change without breaking this.
     */
    fun showHomeTab(type: Type, value: String = "") {
        var lotteryType = value
        binding?.mainRadioGroup?.checkById(R.id.mainHome)
        when (type) {
            // For SHOW_KERALA the passed value is replaced: showHomeTab(SHOW_KERALA, "x") calls
            // selectLotteryTab("Kerala"), while SHOW_LOTTERY passes "x" through unchanged.
            Type.SHOW_LOTTERY, Type.SHOW_KERALA -> {
                val fragment = fragments.firstOrNull { it is HomeFragment }
                if (fragment != null && fragment is HomeFragment) {
                    if (type == Type.SHOW_KERALA) {
                        lotteryType = "Kerala"
                    }
                    fragment.selectLotteryTab(lotteryType)
                }
            }

            Type.SHOW_SCRATCHCARDS -> {
                val fragment = fragments.firstOrNull { it is HomeFragment }
                if (fragment != null && fragment is HomeFragment) {
                    fragment.selectScratchCardsTab()
                }
            }

            Type.SHOW_WIN_TRADE -> {
                val fragment = fragments.firstOrNull { it is HomeFragment }
                if (fragment != null && fragment is HomeFragment) {
                    fragment.showWinTrade()
                }
            }

            // The game tab gets value as passed, so the default "" reaches selectGameGroupTab when
            // no value is given; any type not listed only switches to the home tab.
            Type.SHOW_ONLINE_GAME -> {
                val fragment = fragments.firstOrNull { it is HomeFragment }
                if (fragment != null && fragment is HomeFragment) {
                    fragment.selectGameGroupTab(lotteryType)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Same request chain as checkAppUpdate except for the false flag in beforeResponse's hook, a
     * second result filter, and errors that are only printed.
     */
    private fun updateFirebaseToken() {
        if (AppCacheData.isLogin()
            && AppCacheData.getToken().isNotEmpty()
            && AppCacheData.firebaseToken.isNotEmpty()
        ) {
            // Sends the cached Firebase token together with the app instance id.
            val bean = UpdateFirebaseTokenReq(AppCacheData.firebaseToken, AppCacheData.appInstanceId)
            val req = AppUtils.signRequest(bean)
            val observable = viewModel.api.updateFirebaseToken(req)
                // 在IO线程执行网络请求
                .subscribeOn(Schedulers.io())
                // 在主线程处理返回结果
                .observeOn(AndroidSchedulers.mainThread())
            val responseFilter = MainResponseFilter(this, 4)
            val resultFilter = FirebaseTokenCallbacks(0)
            val onSuccess = FirebaseTokenCallbacks(1)
            retryOnError(
                RequestHook(true, this, 1),
                beforeResponse(RequestHook(false, this, 0), observable)
                    .doOnTerminate(LoadingDismissAction(true, this))
            )
                .filter { responseFilter.invoke(it) as Boolean }
                .filter { resultFilter.invoke(it) as Boolean }
                .subscribe(
                    { onSuccess.invoke(it) }, Throwable::printStackTrace
                ).also { disposable -> addDisposable(disposable) }
        }
    }

    // 处理点击事件
    override fun onClick(view: View) {
        // The base class handles the click first; the cases below then run for the same view.
        super.onClick(view)
        when (view.id) {
            R.id.imgDrawerAbout -> {
                AppUtils.launchActivity(this, AboutUsActivity::class.java, false)
            }

            R.id.findUsTv -> {
                // While appConfig has no value, each tap requests the find_us_url key; once
                // configValue is non-empty the dialog opens at once with it and no request is
                // made.
                if (appConfig.configValue.isEmpty()) {
                    val list = listOf("find_us_url")
                    val onConfig = MainEventHandler(this, 0)
                    val onConfigError = RequestErrorHandler(3)
                    val req = AppUtils.signRequest(AppConfigReq(list))
                    val observable = viewModel.api.getAppConfig(req)
                        // 在IO线程执行网络请求
                        .subscribeOn(Schedulers.io())
                        // 在主线程处理返回结果
                        .observeOn(AndroidSchedulers.mainThread())
                    val responseFilter = ActivityResponseFilter(this, 7)
                    val configFilter = AppConfigCallbacks(21)
                    val configMapper = AppConfigCallbacks(22)
                    // Successes and failures are wrapped in ResponseResultCallback with the
                    // handlers built with index 0 and 3.
                    val onSuccess = ResponseResultCallback(onConfig, 3)
                    val onError = ResponseResultCallback(onConfigError, 4)
                    retryOnError(
                        RequestHook(false, this, 1),
                        beforeResponse(RequestHook(true, this, 0), observable)
                            .doOnTerminate(LoadingDismissAction(true, this))
                    )
                        .filter { responseFilter.invoke(it) as Boolean }
                        .filter { configFilter.invoke(it) as Boolean }
                        .map { configMapper.invoke(it) }
                        .subscribe(
                            { onSuccess.invoke(it) },
                            { onError.invoke(it) }
                        ).also { disposable -> addDisposable(disposable) }
                } else {
                    val url = appConfig.configValue
                    FindUsDialog(this, url).show()
                }
            }

            R.id.rlAddCache -> {
                // The new screen is launched before the drawer event is posted; setValue delivers
                // at once, which is allowed because clicks arrive on the main thread.
                AppUtils.launchActivity(this, RechargeProActivity::class.java, false)
                AppCacheData.getUiEventLiveData().value = UiEvent(Type.HANDLE_DRAWER)
            }

            R.id.rlWithdraw -> {
                AppUtils.launchActivity(this, WithdrawProActivity::class.java, false)
                AppCacheData.getUiEventLiveData().value = UiEvent(Type.HANDLE_DRAWER)
            }

            R.id.llDrawerInviteFriends -> {
                AppCacheData.getUiEventLiveData().value = UiEvent(Type.HANDLE_DRAWER)
                // The drawer event is posted first, so the drawer handling happens even when
                // h5GameActivityUrl or its activityIntegration is null and nothing is launched.
                val h5 = AppCacheData.getAppSetting().h5GameActivityUrl
                h5?.activityIntegration?.also { route ->
                    AppUtils.launchActivityWithExtra(
                        this,
                        WebViewActivity::class.java,
                        "routeUrl",
                        route,
                        false
                    )
                }
            }

            R.id.tvDrawerBalance, R.id.ivDrawerBalanceArrow -> {
                // The balance screen gets type 2 for a VIP user and 1 for anyone else.
                val type = if (AppCacheData.isVipUser()) 2 else 1
                AppUtils.launchActivityWithExtra(
                    this,
                    BalanceRecordActivity::class.java,
                    "type",
                    type,
                    false
                )
                AppCacheData.getUiEventLiveData().value = UiEvent(Type.HANDLE_DRAWER)
            }

            R.id.tvDrawerCoin -> {
                // postValue delivers later on the main thread, while the drawer event below is set
                // at once.
                AppCacheData.getCoinTabLiveData().postValue(1)
                AppCacheData.getUiEventLiveData().value = UiEvent(Type.HANDLE_DRAWER)
            }

            R.id.tvDrawerContact -> {
                AppCacheData.getUiEventLiveData().value = UiEvent(Type.HANDLE_DRAWER)
                // 联系客服
                AppUtils.contactService(this, view)
            }

            R.id.ivHeader, R.id.imgDrawerSetting -> {
                AppUtils.launchActivity(this, BasicInfoActivity::class.java, false)
                AppCacheData.getUiEventLiveData().value = UiEvent(Type.HANDLE_DRAWER)
            }

            R.id.tvPhoneNum -> {
                // Without a linked phone the link dialog opens and onClick returns; with one the
                // tap is forwarded as a click on the user info layout. The email case works the
                // same way with false.
                if (!AppCacheData.getUserInfo().hasPhone()) {
                    AppUtils.showLinkAccount(this, true)
                    return
                }
                binding?.userInfoLay?.performClick()
            }

            R.id.tvEmail -> {
                if (!AppCacheData.getUserInfo().hasEmail()) {
                    AppUtils.showLinkAccount(this, false)
                    return
                }
                binding?.userInfoLay?.performClick()
            }

            R.id.tvLinkPhone -> {
                AppUtils.showLinkAccount(this, true)
            }

            R.id.tvLinkMail -> {
                AppUtils.showLinkAccount(this, false)
            }

            R.id.tvNickName -> {
                val req = CompleteInfoRequest(nickname = AppCacheData.getUserInfo().nickName, server = 6)
                // The callback gets req and reads req.nickname only when the dialog calls it, not
                // when the dialog is built.
                CompleteInfoDialog(this) { CompleteInfoCallback(req, this, 14).invoke(req.nickname) }.show(req)
            }

            R.id.rlPlayUse -> {
                // 关闭侧滑菜单
                AppUtils.postUiEvent(Type.HANDLE_DRAWER, null)
                // 显示vip特权
                AppUtils.postUiEvent(Type.SHOW_VIP_PRIVILEGES, null)
            }

            R.id.ivDepositMark, R.id.tvDepositMark -> {
                // Each tip popup is anchored to its mark icon, even when the text label was
                // tapped, and is built on first use.
                binding?.ivDepositMark?.also { depositMarkHelper.show(it) }
            }

            R.id.ivBonusMark, R.id.tvBonusMark -> {
                binding?.ivBonusMark?.also { bonusMarkHelper.show(it) }
            }

            R.id.ivWinningsMark, R.id.tvWinningsMark -> {
                binding?.ivWinningsMark?.also { winningsMarkHelper.show(it) }
            }

            R.id.tvCoverMoney, R.id.ivCoverMark -> {
                binding?.ivCoverMark?.also { coverTipHelper.show(it) }
            }

            R.id.rlCoverMoney -> {
                binding?.also {
                    // Closes the drawer and switches to the activity tab before setting
                    // showCashRain, so the flag is already true when the SHOW_CASH_RAIN event is
                    // delivered.
                    it.drawerLayout.closeDrawers()
                    it.mainRadioGroup.checkById(R.id.mainActivity)
                }
                AppCacheData.showCashRain = true
                AppCacheData.getUiEventLiveData().value = UiEvent(Type.SHOW_CASH_RAIN)
            }

            R.id.tvUserId -> {
                AppUtils.copyToClipboard(this, AppCacheData.getUserInfo().id, "User ID Copied!")
            }

            R.id.giftCodeTv -> {
                GiftCodeDialog(this).show()
            }

            R.id.getCodeTv -> {
            }

            R.id.feedbackTv -> {
                AppUtils.launchActivityWithExtra(
                    this,
                    WebViewActivity::class.java,
                    "routeUrl",
                    AppCacheData.getAppSetting().feedbackUrl,
                    false
                )
            }

            R.id.tvDrawerMail -> {
                MailDialog(this).show()
            }

            R.id.tvVipManager -> {
                // The manager page opens only when the user has an assigned customer URL.
                val customerUrl = AppCacheData.getUserInfo().assignCustomerUrl
                customerUrl?.also {
                    AppUtils.openUrl(this, customerUrl)
                }
            }

            R.id.ivTotalMark -> {
                // This popup is anchored to the tapped view itself, not to a binding field.
                totalMarkHelper.show(view)
            }

            else -> {

            }
        }
    }

    /**
     * The one-second ticker from initViews, kept so it can be replaced there and disposed in
     * onDestroy.
     */
    var timeTickerDisposable: Disposable? = null

    /**
     * Starts empty; the find-us branch in onClick requests config only while its configValue is
     * empty.
     */
    var appConfig = AppConfig()

    /**
     * Does not call super, so Back never finishes this activity; any loading view is hidden and
     * the whole task moves to the background.
     */
    override fun onBackPressed() {
        hideLoadingOnUiThread()
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets non-light status bar mode on creation, then handles a push id that may come with
        // the launch intent.
        BarUtils.setStatusBarLightMode(this, false)
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker, the socket and the heartbeat after the base class's own teardown.
        timeTickerDisposable?.dispose()
        SocketManager.disconnect()
        HeartbeatManager.stop()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // After sign-in the first fragment gets needUpdateData = false in its arguments and the
        // update check runs again; first() throws if the fragment list is empty.
        if (intent != null && intent.getBooleanExtra("FROM_SIGN_IN", false)) {
            val bundle = Bundle()
            bundle.putBoolean("needUpdateData", false)
            fragments.first().arguments = bundle
            checkAppUpdate()
        }
        handleIntent(intent)
        ensureCacheReady()
    }

    // 推送id
    fun handleIntent(intent: Intent?) {
        // Only a non-empty, digits-only extra is used; isDigitsOnly("") is true, so the empty
        // check is needed. For "123" the query gets 123, and "12a" is ignored.
        val pushId = intent?.getStringExtra("pushRecordId") ?: ""
        if (pushId.isNotEmpty() && TextUtils.isDigitsOnly(pushId)) {
            queryFirebaseMessage(pushId.toInt(), PushRecordCallback(pushId, this, 7))
        }
    }

    // 跑马灯文字
    val marqueeTexts by lazy { DefaultListFactory(12).invoke() as List<String> }
    // 奖金文字
    val bonusTexts by lazy { DefaultListFactory(13).invoke() as List<String> }

    /**
     * Chosen once and then reused, so every updateMarquee call shows the same text until it is
     * reset to "".
     */
    var marqueeText: String = ""
    var bonusText: String = ""

    fun checkLoggedIn(): Boolean {
        // A user with an empty id counts as logged out: cached user data is cleared and the home
        // tab is checked.
        val loggedIn = AppCacheData.getUserInfo().id.isNotEmpty()
        if (!loggedIn) {
            AppCacheData.clearUserData()
            binding?.mainRadioGroup?.checkById(R.id.mainHome)
        }
        return loggedIn
    }

    /**
     * Reading this builds the fragment list on first access.
     */
    val fragments: ArrayList<Fragment>
        get() = fragmentList.value

    // 邀好友
    fun refreshAvatars() {
        // Always holds exactly six URLs: with two invited friends the first two use their av
        // values and slots 2 to 5 use their own index as the path.
        avatarUrls.clear()
        val list = AppCacheData.invitationData.fs
        for (index in 0 until 6) {
            val url = "https://cdn.example/avatar/${
                if (index < list.size) list[index].av else "$index"
            }"
            avatarUrls.add(url)
        }
        drawerAdapter.setData(avatarUrls)
    }

    /**
     * Type 0 updates both marquees, 1 only the text marquee, 2 only the bonus marquee; any other
     * value does nothing.
     */
    fun updateMarquee(type: Int = 0) {
        // 更新跑马灯
        if (type == 0 || type == 1) {
            binding?.marqueeTv?.also {
                if (marqueeText.isEmpty()) {
                    var text = marqueeTexts.random(Random)
                    // Texts starting with "Users" get the formatted rn count put in front; without
                    // numbers data the literal "480" is used instead.
                    if (text.startsWith("Users")) {
                        val numbers = AppCacheData.getNumbersLiveData().value as NumbersRes?
                        val rn = numbers?.rn?.toString()?.let { count -> AppUtils.formatThousands(count) } ?: "480"
                        text = rn + text
                    }
                    marqueeText = text
                }
                it.text = marqueeText
                it.startScroll()
            }
        }
        if (type == 0 || type == 2) {
            binding?.also {
                // 两个角标都不显示时才显示奖金跑马灯
                if (!AppUtils.isVisible(it.rankTaskDot) && !AppUtils.isVisible(it.bonusNumDotLay)) {
                    AppUtils.show(it.bonusMarqueeLay)
                    if (bonusText.isEmpty()) {
                        bonusText = bonusTexts.random(Random)
                    }
                    it.tvBonusMarquee.text = bonusText
                    it.tvBonusMarqueeCopy.text = bonusText
                    // Returns from the whole method, so the hide and timer cancel below run only
                    // when a badge is visible.
                    return
                }
                // With either badge visible the bonus marquee is hidden and its timer cancelled.
                AppUtils.hide(it.bonusMarqueeLay)
                it.bonusMarqueeView.timer.cancel()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateVipBadge(data: UserInfo) {
        // The badge is hidden for a logged-out user, but its text and colors are still set.
        binding?.also {
            it.tvVipLevel.also {
                it.visibility = if (data.hasLogin()) View.VISIBLE else View.GONE
                it.text = "V" + data.currentVipLevel
                val builder = it.gradientBuilder
                // Level 0 gets LTGRAY text with the first gradient pair and returns; any other
                // level gets the second pair, both drawn right to left.
                if (data.currentVipLevel == 0) {
                    it.setTextColor(Color.LTGRAY)
                    builder.startColor = Color.parseColor("#666666")
                    builder.endColor = Color.parseColor("#999999")
                    builder.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                    builder.build()
                    it.background = builder.build()
                    return
                }
                it.setTextColor(Color.parseColor("#5D3B07"))
                builder.startColor = Color.parseColor("#F3A607")
                builder.endColor = Color.parseColor("#F6D047")
                builder.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                builder.build()
                it.background = builder.build()
            }
        }
    }

    fun ensureCacheReady() {
    }

    /** Set once the pager, the bottom tabs and the drawer are wired up. */
    var isReady = false

    /** The lottery record badge count that was last animated. */
    var lastTabIndex = -1

    /**
     * Called when the pager shows another page: the status bar gets light or dark icons, and the
     * soft keyboard is hidden unless keepKeyboard is true.
     */
    fun onPageChanged(lightStatusBar: Boolean, keepKeyboard: Boolean) {
        // Called by the page change listener for each page switch.
        BarUtils.setStatusBarLightMode(this, lightStatusBar)
        if (!keepKeyboard) hideSoftInput()
    }

    /** Sends the (new) Firebase token for the user, then reloads the user info. */
    fun refreshData() {
        updateFirebaseToken()
        refreshUserInfo(this)
    }

    override fun onResume() {
        super.onResume()
        // The badge and the navigation bar color are refreshed on every resume, logged in or not.
        updateVipBadge(AppCacheData.getUserInfo())
        setNavigationBarColor2(Color.parseColor("#311142"))

        if (AppCacheData.isLogin()) {
            binding?.mainViewPager?.also { pager ->
                if (fragments[pager.currentItem] !is HomeFragment) {
                    hideSoftInput()
                }
            }

            // 支付方式
            val payRequest = AppUtils.signRequest(BaseRequest())
            // Pay methods go through payMethodViewModel's api, not viewModel's.
            val payObservable = payMethodViewModel.api.getPayMethods(payRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val payFilter = MainResponseFilter(this, 2)
            val onPaySuccess = MainRequestCallbacks(25)
            val onPayError = MainRequestCallbacks(26)
            retryOnError(
                RequestHook(true, this, 1),
                beforeResponse(RequestHook(true, this, 0), payObservable)
                    .doOnTerminate(LoadingDismissAction(true, this))
            )
                .filter { payFilter.invoke(it) as Boolean }
                .subscribe({ onPaySuccess.invoke(it) }, { onPayError.invoke(it) })
                .also { addDisposable(it) }

            // 活动详情
            val activityRequest = AppUtils.signRequest(ActivityDetailRequest(activityType = 8))
            val activityObservable = viewModel.api.getActivityDetail(activityRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val activityFilter = MainResponseFilter(this, 1)
            val onActivitySuccess = MainRequestCallbacks(28)
            val onActivityError = MainRequestCallbacks(29)
            retryOnError(
                RequestHook(true, this, 1),
                beforeResponse(RequestHook(false, this, 0), activityObservable)
                    .doOnTerminate(LoadingDismissAction(true, this))
            )
                .filter { activityFilter.invoke(it) as Boolean }
                .subscribe({ onActivitySuccess.invoke(it) }, { onActivityError.invoke(it) })
                .also { addDisposable(it) }

            // 邀请信息
            val invitationRequest = AppUtils.signRequest(BaseRequest())
            // The invitation response is filtered twice and mapped before the handler built with
            // index 1 receives it.
            val invitationObservable = viewModel.api.getInvitationFriends(invitationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val invitationFilter = MainResponseFilter(this, 3)
            val dataFilter = MainRequestCallbacks(22)
            val dataMapper = MainRequestCallbacks(23)
            val onInvitation = MainEventHandler(this, 1)
            val onInvitationError = MainRequestCallbacks(24)
            retryOnError(
                RequestHook(true, this, 1),
                beforeResponse(RequestHook(false, this, 0), invitationObservable)
                    .doOnTerminate(LoadingDismissAction(true, this))
            )
                .filter { invitationFilter.invoke(it) as Boolean }
                .filter { dataFilter.invoke(it) as Boolean }
                .map { dataMapper.invoke(it) }
                .subscribe({ onInvitation.invoke(it) }, { onInvitationError.invoke(it) })
                .also { addDisposable(it) }
        }
        // User info is refreshed on every resume, even when not logged in.
        refreshUserInfo(this)
        ensureCacheReady()

        binding?.also { b ->
            marqueeDisposable?.dispose()
            // Each resume restarts the bonus scroll from offset 0 with the finished flag cleared.
            marqueeFinished = false
            marqueeOffset = 0
            val gap = AppUtils.dp2px(this@MainActivity, 10F)
            // The distance to scroll is the bonus text width plus a 10 dp gap; at density 3 a 200
            // px text gives 200 + 30 = 230 px. With an empty bonusText it is just the gap.
            val travel = b.tvBonusMarquee.paint.measureText(bonusText) + gap
            val ticker = RankMarqueeTicker(b, this, travel, 0)
            // Ticks every 20 ms (50 per second) after a two-second delay, delivered on the main
            // thread.
            val disposable = Observable.interval(2000L, 20L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ticker.invoke(it) }, Throwable::printStackTrace)
            marqueeDisposable = disposable
            if (disposable != null) {
                addDisposable(disposable)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Both marquees stop while paused; the one-second ticker keeps running until onDestroy.
        binding?.marqueeTv?.timer?.cancel()
        marqueeDisposable?.dispose()
    }

    /**
     * refreshAvatars clears and refills this one list and passes it to drawerAdapter.
     */
    val avatarUrls by lazy { DefaultListFactory(15).invoke() as ArrayList<String> }
    val pendingList by lazy { DefaultListFactory(11).invoke() }

    val gridAdapter by lazy { MainLazyFactory(this, 0).invoke() as VipGridAdapter }

    val drawerAdapter by lazy { MainLazyFactory(this, 1).invoke() as AvatarAdapter }

    /**
     * Each tip popup is built on the first tap of its mark, not when the activity starts.
     */
    val depositMarkHelper by lazy { MainLazyFactory(this, 2).invoke() as TipPopup }
    val winningsMarkHelper by lazy { MainLazyFactory(this, 3).invoke() as TipPopup }
    val bonusMarkHelper by lazy { MainLazyFactory(this, 4).invoke() as TipPopup }
    val totalMarkHelper by lazy { MainLazyFactory(this, 5).invoke() as TipPopup }
    val coverTipHelper by lazy { MainLazyFactory(this, 6).invoke() as CoverTipPopup }

    /**
     * The bonus marquee ticker; onResume disposes the previous one before starting another, and
     * onPause disposes it.
     */
    var marqueeDisposable: Disposable? = null
    /**
     * marqueeOffset and marqueeFinished are reset on each resume; marqueeTravel and marqueeRound
     * are not reset here.
     */
    var marqueeOffset = 0
    var marqueeTravel = 0F
    var marqueeFinished = false
    var marqueeRound = 0
}
