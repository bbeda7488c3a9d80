/*
 * Drives the home screen: it wires several banner carousels, a ViewPager of per-category game
 * fragments with a matching TabLayout, a balance ticker, and the header's sign-in and deposit data
 * taken from AppCacheData. initView builds the views once, observes six AppCacheData live-data
 * sources with the fragment as lifecycle owner, and starts a home-message request. Each onResume
 * repeats the user, login, notice, clipboard, welcome-dialog and tracking checks, and fires a
 * rewards request and a deposit request. Every Rx chain runs on the io scheduler, delivers on the
 * main thread and is registered with addDisposable. onPause cancels the countdown and discards the
 * rewards held so far.
 */
package com.lanteno.dad.surplus.ui.fragment

import functions.FilterPredicate as PredicateAdapter
import app.popup.AdBannerClickListener as BannerClickListener
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import tasks.UiTask
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.HomeTab
import com.lanteno.dad.surplus.model.data.beans.ObservableHelper
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.DelayedTask
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.PageChangeListener
import com.aldatra.surplus.ui.activity.ResponseCheck
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.aldatra.surplus.ui.activity.WithdrawProActivity
import com.lanteno.dad.surplus.ui.base.ActivityCallback
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.lanteno.dad.surplus.ui.base.ResultCallback
import com.lanteno.dad.surplus.ui.widget.CommonDialog
import com.lanteno.dad.surplus.ui.widget.HomePopupDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.RewardsDialog
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.lanteno.dad.surplus.utils.HeartbeatManager
import com.lanteno.dad.surplus.utils.LoadingCallback
import com.lanteno.dad.surplus.utils.LoadingFinishAction
import com.google.android.material.tabs.TabLayout
import com.robinhood.ticker.TickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import databinding.FragmentHomeBinding
import databinding.HomeTabViewBinding
import app.adapter.FragmentListPagerAdapter as FragmentListAdapter
import app.adapter.ViewBindingAdapters

/**
 * Main 首页
 */
@SuppressLint("InflateParams")
class ExpandableFragment : BaseFragment<AboutViewModel, FragmentHomeBinding>() {

    // ================= 主引用 =================
    private val homeViewModel by lazy(FragmentSupplier(this, 6))
    private val gameTabsLazy by lazy { arrayListOf<Any>() }
    private val bannerListLazy by lazy(FragmentSupplier(this, 7))
    /**
     * Mirror of the tabs shown in the TabLayout, rebuilt by setupTabs; its order matches
     * fragmentList and the tab positions.
     */
    private val tabList by lazy { arrayListOf<HomeTab>() }
    /**
     * Pages currently handed to the ViewPager, in tab order; cleared in onDestroyView and refilled
     * by setupTabs.
     */
    private val fragmentList by lazy { arrayListOf<Fragment>() }
    private val topBannerLazy by lazy(FragmentSupplier(this, 1))
    private val bannerAdapterLazy by lazy(FragmentSupplier(this, 0))
    /**
     * Backing list for the second banner's adapter, exposed through bannerItemList().
     */
    private val bannerItems by lazy {
        arrayListOf<String>()
    }

    /**
     * Last debounced task posted by scheduleRefresh, kept so the next call can cancel it before
     * posting again.
     */
    var pendingRunnable: UiTask? = null
    var tickerView: TickerView? = null

    var isFirstResume = true
    /**
     * Passed to lotteryViewModel().refresh on every resume; it starts at 0.
     */
    var refreshType = 0
    var recyclerView: RecyclerView? = null
    var isPendingPopup = false
    var isPopupShowing = false
    /**
     * Set once the welcome-bonus dialog has been queued, so a later resume of the same fragment
     * instance does not queue it again.
     */
    var welcomeShown = false

    /**
     * -1 means no tab has been chosen yet; both indexes are set together the first time setupTabs
     * meets a tab flagged selected == 1.
     */
    var pendingTabIndex: Int = -1
    var selectedTabIndex = -1
    /**
     * Replaced by an empty RewardsRes on every pause, so the rewards click in onClick does nothing
     * until new rewards data arrives.
     */
    var rewards = RewardsRes()

    override fun initView() {
        //轮播banner
        binding?.let { bt ->
            bt.secondBanner?.let { banner ->
                banner.setAdapter(
                    ExpandableBannerAdapter(
                        this,
                        banner,
                        bannerItemList()
                    ), true
                )
                // Registering the fragment as lifecycle observer lets the banner follow the
                // fragment's lifecycle without manual calls.
                banner.addBannerLifecycleObserver(this)
                banner.setIndicator(binding!!.mainIndicator, false)
                banner.setOnBannerListener(CallbackAdapter(this, 5))
            }
        }

        binding?.let { bt ->
            bt.pager?.let {
                // Starts with an empty page list; setupTabs later swaps in a new adapter holding
                // the real fragments.
                it.setAdapter(FragmentListAdapter(childFragmentManager, emptyList()))
                it.currentItem = 0
                // Gap between pages, converted from 10dp to pixels for the current screen density.
                it.pageMargin = AppUtils.dp2px(requireContext(), 10f)
                it.addOnPageChangeListener(PageChangeListener(this, 1))
            }
        }

        binding?.let { bt ->
            bt.thirdBanner?.let { banner ->
                banner.setAdapter(bannerAdapterLazy as HomeBannerAdapter, true)
                banner.addBannerLifecycleObserver(this)
            }
        }


        binding?.let { bt ->
            bt.topBanner?.let { banner ->
                // 设置画廊效果
                banner.setBannerGalleryEffect(0, 10, 1f)
                // Gallery effect first, then the adapter, so the carousel is laid out with side
                // items peeking from both sides.
                banner.setAdapter(bannerListLazy as GalleryBannerAdapter, true)
                banner.addBannerLifecycleObserver(this)
                banner.setIndicator(binding!!.secondIndicator, false)
                banner.setOnBannerListener(BannerClickListener(this, banner, 4))
            }
        }

        binding?.let { bt ->
            bt.tabLayout?.let { tabs ->
                tabs.addOnTabSelectedListener(HomeTabSelectedListener(this))
            }
        }

        binding?.bannerToggle?.setClickListener(FragmentClickListener(this, 0))

        // Posting defers the task to a later main-thread pass, after the rest of initView has
        // finished.
        binding?.headerContainer?.let { t ->
            t.post(ViewTask(t, 0))
        }

        binding?.ticker?.run {
            typeface = AppUtils.getTypeface(requireActivity())
            animationInterpolator = DecelerateInterpolator()
            // The first list lets the ticker roll between digits, the second between letters, so
            // both numeric balances and text such as "In-game use" can animate.
            setCharacterLists("0123456789", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
        }

        // Called after the ticker setup so the first balance shown already uses the custom
        // typeface and interpolator.
        updateBalanceTicker()

        // 金额设置
        binding?.let { bt ->
            val depositEnabled = AppCacheData.depositEnabled()
            val notSignedIn = !AppCacheData.userInfo().realLogin()
            // True only when deposits are enabled and the user is really logged in; for example,
            // deposits on but a guest session gives false here while notSignedIn is true.
            val signedDeposit = AppCacheData.depositEnabled() && AppCacheData.userInfo().realLogin()
            val totalBalance = AppCacheData.userInfo().balanceGold
            val balanceDiamond = AppCacheData.userInfo().diamondBalance()
            bt.setHomeData(
                HomeData(
                    depositEnabled = depositEnabled,
                    notSignedIn = notSignedIn,
                    signedDeposit = signedDeposit,
                    totalBalance = totalBalance,
                    balanceDiamond = balanceDiamond
                )
            )
        }

        // All six observers use the fragment as lifecycle owner, so they stop receiving updates
        // once the fragment is destroyed.
        AppCacheData.homeConfigData.observe(this, FunctionObserver(FragmentCallback(this, 1), 0))
        AppCacheData.userInfoLiveData().observe(
            this, FunctionObserver(FragmentCallback(this, 2), 0)
        )
        AppCacheData.uiEvents().observe(this, FunctionObserver(FragmentCallback(this, 3), 0))
        AppCacheData.noticeData().observe(
            this, FunctionObserver(FragmentCallback(this, 4), 0)
        )
        AppCacheData.popupEvent.observe(this, FunctionObserver(FragmentCallback(this, 5), 0))
        AppCacheData.refreshEvent().observe(this, FunctionObserver(FragmentCallback(this, 6), 0))

        val model = lotteryViewModel()
        val request = AppUtils.signRequest(BaseRequest())
        // Request body is signed by AppUtils.signRequest before it reaches the repository.
        val observable = model.repository.getHomeMessage(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // A loading state is raised on subscribe and cleared in doOnTerminate, which runs on both
        // success and error.
        val loadingObservable = ObservableHelper.doOnSubscribeWith(LoadingCallback(false, this, 0), observable)
            .doOnTerminate(LoadingFinishAction(true, this))
        // Responses pass two filters before the map; a value dropped by either filter never
        // reaches the success consumer.
        val disposable = ObservableHelper.doOnErrorWith(LoadingCallback(true, this, 1), loadingObservable)
            .filter(PredicateAdapter(ResponseFilter(this, 1), 14))
            .filter(CallbackAdapter(ResponseMapper2(21), 8))
            .map(MapperAdapter(ResponseMapper2(22), 5))
            .subscribe(ConsumerAdapter(FragmentCallback(this, 9), 9), ConsumerAdapter(ResponseMapper2(23), 10))
        // Registering the subscription with addDisposable lets the base fragment dispose it
        // together with its other subscriptions.
        addDisposable(disposable)
    }

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * 检查是否需要显示弹窗
     */
    fun showPopupIfNeeded() {
        // Nothing happens once AppCacheData records that the home popup has been shown.
        if (!AppCacheData.homePopupShown) {
            // 避免重复弹出
            val currentDialog = DialogManager.currentDialog
            // Opens the popup unless the dialog DialogManager holds right now is a HomePopupDialog
            // that is still showing, so a visible home popup is never stacked on itself.
            if (currentDialog == null || currentDialog !is HomePopupDialog || !currentDialog.isShowing) {
                baseActivity.showPopupDetail(callback = FragmentCallback(this, 8))
            }
        }
    }

    fun bannerItemList(): ArrayList<String> {
        return bannerItems
    }

    fun childFragments(): ArrayList<Fragment> {
        return fragmentList
    }

    fun homeTabs(): ArrayList<HomeTab> {
        return tabList
    }

    fun lotteryViewModel(): LotteryViewModel {
        return homeViewModel as LotteryViewModel
    }

    /**
     * Debounces refreshes: each call removes the previously posted task and posts a new one 200 ms
     * later, so calls at 0, 100 and 250 ms end in a single run at 450 ms.
     */
    fun scheduleRefresh() {
        binding?.run {
            pendingRunnable?.let(homeContent::removeCallbacks)
            // Inside run, this is the binding, so the task gets both the binding and the fragment.
            pendingRunnable = UiTask(this, this@ExpandableFragment, 4)
            homeContent.postDelayed(pendingRunnable!!, 200L)
        }
    }

    fun updateBalanceTicker() {
        binding?.run {
            // Only touches the ticker while the signed-in layout is visible, so guests never see a
            // balance.
            if (AppUtils.isVisible(homeSignedLay)) {
                // transferMoney == 1 shows a fixed label instead of a number; otherwise an empty
                // diamond total falls back to "0.00".
                val str = if (AppCacheData.userInfo().transferMoney == 1) {
                    "In-game use"
                } else {
                    AppCacheData.userInfo().totalBalanceDiamond.ifEmpty { "0.00" }
                }
                // Skips the assignment when the text is unchanged, so the ticker is only given a
                // new value when the balance actually differs.
                if (str != balanceTicker.text) {
                    balanceTicker.text = str
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Click dispatch by view id; ids not listed here fall through and do nothing.
        if (v.id == R.id.homeInviImg) {
            // h5GameActivityUrl
            val activityUrl = AppCacheData.appConfig().h5GameActivityUrl
            // Opens the web page only when both the activity config and its integration URL are
            // present; either missing means the click is ignored.
            if (activityUrl != null) {
                val transferUrl = activityUrl.activityIntegration
                if (transferUrl != null) AppUtils.startActivityWithExtra(
                    baseActivity,
                    WebViewActivity::class.java,
                    "routeUrl",
                    transferUrl,
                    false
                )
            }
        } else if (v.id == R.id.notSignInLay || v.id == R.id.homeSignInBtn) {
            AppCacheData.toLogin()
        } else if (v.id == R.id.homeRegisterBtn) {
            AppCacheData.toLogin()
        } else if (v.id == R.id.customerImg) {
            AppUtils.openCustomerService(requireContext(), v)
        } else if (v.id == R.id.addBalanceImg || v.id == R.id.addBalanceImg1) {
            // Guests go to login; logged-in users get the deposit dialog when deposits are
            // enabled, otherwise the main screen is asked to switch to tab 1.
            if (AppCacheData.isLogin()) {
                if (AppCacheData.depositEnabled()) {
                    // setValue delivers synchronously and must run on the main thread, which holds
                    // inside a click handler; the tab switch below uses postValue instead.
                    AppCacheData.uiEvents().setValue(
                        UiEvent(
                            Type.SHOW_DEPOSIT,
                        )
                    )
                } else {
                    AppCacheData.mainTabEvent().postValue(1)
                }
            } else {
                AppCacheData.toLogin()
            }
        } else if (v.id == R.id.openDrawerLay || v.id == R.id.userHeaderImg) {
            AppCacheData.uiEvents().setValue(UiEvent(Type.HANDLE_DRAWER))
        } else if (v.id == R.id.withdrawLay) {
            AppUtils.launchActivity(baseActivity, WithdrawProActivity::class.java, false)
        } else if (v.id == R.id.rewardsLay) {
            // Rewards are cleared on pause, so the dialog only opens after a post-resume response
            // has filled rewards.
            if (rewards.hasData()) {
                RewardsDialog(baseActivity, rewards).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the top banner here, while onStart and onStop only start and stop its autoplay.
        binding?.topBanner?.destroy()
        binding?.homeFloatingView?.let { view ->
            view.mainHandler?.let {
                // Passing null removes every pending callback and message from the floating view's
                // handler before the handler reference is dropped.
                it.removeCallbacksAndMessages(null)
                view.mainHandler = null
            }
            val transition = view.transition
            // The transition reference is kept while it is still running, and cleared only when it
            // is not.
            if (transition != null && !transition.isRunning) {
                view.transition = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instances are tied to the destroyed view's pager; setupTabs rebuilds the
        // list.
        childFragments().clear()
    }

    override fun onPause() {
        super.onPause()
        val model = lotteryViewModel()
        // Resets the shared countdown index to -1 and cancels the view model's timer, so no
        // countdown keeps ticking while the screen is paused.
        AppCacheData.countdownIndex = -1
        model.countDownTimer.cancel()
        rewards = RewardsRes()
        binding?.rewardsLay?.let {
            // The rewards panel is reset and hidden together with the cleared rewards, so stale
            // rewards are not shown after returning.
            AppUtils.resetView(it)
            AppUtils.hideView(it)
        }
    }

    override fun onResume() {
        super.onResume()
        AnnouncementUtils.show(baseActivity)

        checkPermissions()
        (baseActivity as MainActivity).refreshUserInfo(callback = FragmentSupplier(this, 2))
        // Clears the fragment's arguments on every resume, so values passed with them are only
        // available before the first resume.
        arguments = null

        // Uses the current refreshType, which is 0 unless some other code changes it.
        lotteryViewModel().refresh(refreshType)

        if (AppCacheData.isLogin()) {
            val activity = baseActivity
            activity.checkLoginStatus(false, false, ActivityCallback(activity, this, 1))
            // The pending dialog is only considered for logged-in users, after the login status
            // check has been started.
            if (AppCacheData.showPendingPopup) {
                BaseActivity.showPendingDialog(6, activity, true)
            }
        }
        baseActivity.checkNotice()

        // 剪切板弹窗
        val activity = baseActivity
        val clipboard =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        // Only the first clip item is read; a missing clip, zero items or non-text content ends
        // the check.
        if (clipData != null && clipData.itemCount > 0) {
            val text = clipData.getItemAt(0).text?.toString()
            // Both fragments must appear in the text, so an address with "https" but without
            // "HDGame?" opens no dialog.
            if (text != null && text.contains("https") && text.contains("HDGame?")) {
                CommonDialog(activity, ClipboardAction(
                    activity,
                    3,
                    text,
                    clipboard
                )).show()
            }
        }

        // The queue is resumed before the welcome dialog is enqueued, so the new entry can be
        // shown right away by the call below.
        DialogManager.resumeQueue()

        // The welcome bonus is for users without a login, and only once per fragment instance
        // because welcomeShown is never reset here.
        if (!AppCacheData.userInfo().hasLogin()) {
            if (!welcomeShown) {
                DialogManager.enqueue(
                    "WELCOME_BONUS",
                    CommonDialog(baseActivity, lotteryViewModel()),
                    -1
                )
                DialogManager.showDialog("WELCOME_BONUS")
                welcomeShown = true
            }
        }
        // 打点
        val requestBody = BuryPointRequest("home_visit", "HomeFragment")
        // Sends a "home_visit" tracking point on every resume, not only the first.
        baseActivity.buryPoint(requestBody, ResultCallback(21))

        // Passes the stored recycler view to HeartbeatManager only when one has been assigned.
        recyclerView?.let(HeartbeatManager::refresh)

        // 检查奖励
        val rewardsModel = lotteryViewModel()
        val rewardsRequest = AppUtils.signRequest(BaseRequest())
        // Rewards are fetched again on each resume because onPause discarded the previous result.
        val rewardsObservable = rewardsModel.repository.getRewards(rewardsRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val rewardsLoading = ObservableHelper.doOnSubscribeWith(LoadingCallback(false, this, 0), rewardsObservable)
            .doOnTerminate(LoadingFinishAction(true, this))
        // Unlike the other two chains, the error callback here is built with false and the final
        // error consumer only prints the stack trace.
        val rewardsDisposable = ObservableHelper.doOnErrorWith(LoadingCallback(false, this, 1), rewardsLoading)
            .filter(PredicateAdapter(ResponseCheck(this, 12), 14))
            .filter(CallbackAdapter(ResponseMapper2(16), 6))
            .map(MapperAdapter(ResponseMapper2(17), 3))
            .subscribe(
                ConsumerAdapter(FragmentCallback(this, 0), 6),
                ErrorConsumerAdapter(Throwable::printStackTrace, 4)
            )
        addDisposable(rewardsDisposable)

        // Runs a delayed task two seconds after resume, tied to the root view's message queue.
        binding?.root?.postDelayed(DelayedTask(4), 2000L)

        // 检查充值信息
        val depositModel = lotteryViewModel()
        val depositRequest = AppUtils.signRequest(BaseRequest())
        // Third request per resume; the three chains are independent and may finish in any order.
        val depositObservable = depositModel.repository.getCashDeposit(depositRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val depositLoading = ObservableHelper.doOnSubscribeWith(LoadingCallback(false, this, 0), depositObservable)
            .doOnTerminate(LoadingFinishAction(true, this))
        val depositDisposable = ObservableHelper.doOnErrorWith(LoadingCallback(true, this, 1), depositLoading)
            .filter(PredicateAdapter(ResponseFilter(this, 0), 14))
            .filter(CallbackAdapter(ResponseMapper2(18), 7))
            .map(MapperAdapter(ResponseMapper2(19), 4))
            .subscribe(ConsumerAdapter(FragmentCallback(this, 7), 7), ConsumerAdapter(ResponseMapper2(20), 8))
        addDisposable(depositDisposable)

    }

    override fun onStart() {
        super.onStart()
        // Banner autoplay follows the visible lifecycle: it starts here and stops in onStop.
        binding?.topBanner?.start()
    }

    override fun onStop() {
        super.onStop()
        binding?.topBanner?.stop()
    }

    fun checkPermissions() {
        baseActivity.checkPermission(true, ResponseMapper2(6), FragmentSupplier(this, 4))
    }

    fun setupTabs(list: ArrayList<HomeTab>) {
        // An empty list returns before anything is cleared, so the existing tabs and pages stay in
        // place.
        if (list.isEmpty()) return
        homeTabs().clear()
        childFragments().clear()

        // -----------------------------------------------------------
        // 1. 构建 Fragment 列表
        // -----------------------------------------------------------
        // 使用临时列表存储，等待一起添加到 ViewPager
        val tempFragmentList = ArrayList<Fragment>()

        // Assigns each tab its position as index before it is stored, so item.index always matches
        // its TabLayout position.
        list.forEachIndexed { index, item ->
            item.index = index
            homeTabs().add(item)

            // On the first load the server's selected flag picks the tab; later loads override the
            // flags with the remembered index. For flags [0,1,1], the first call sets index 1 and
            // resets the third tab's flag to 0.
            if (selectedTabIndex == -1) {
                if (item.selected == 1) {
                    selectedTabIndex = index
                    pendingTabIndex = index
                }
                // Set on every pass through this branch, so it becomes true on the first load even
                // when no tab is flagged selected.
                AppCacheData.tabsLoaded = true
            } else {
                item.selected = if (index == selectedTabIndex) 1 else 0
            }

            val fragment: Fragment
            // gameGroup 1, 2 and 3 map to the lottery, scratchcard and win-trade pages; any other
            // value, including unknown ones, gets an online-games page that also receives the tab
            // name.
            when (item.gameGroup) {
                1 -> {
                    fragment = HomeLotteryFragment().apply {
                        arguments = Bundle().apply { putInt("categoryId", item.categoryId) }
                    }
                }

                2 -> {
                    fragment = HomeScratchcardFragment().apply {
                        arguments = Bundle().apply { putInt("categoryId", item.categoryId) }
                    }
                }

                3 -> {
                    fragment = HomeWinTradeFragment().apply {
                        arguments = Bundle().apply { putInt("categoryId", item.categoryId) }
                    }
                }

                else -> {
                    fragment = OnlineGamesFragment().apply {
                        arguments = Bundle().apply {
                            putInt("categoryId", item.categoryId)
                            putString("parentTabName", item.name)
                        }
                    }
                }
            }
            // 添加到临时列表
            tempFragmentList.add(fragment)
        }

        // -----------------------------------------------------------
        // 2. 更新 ViewPager (UI 改变)
        // -----------------------------------------------------------
        binding?.pager?.let { vp ->
            // 1. 清理旧缓存：彻底移除旧的 Fragments，释放内存引用
            val transaction = childFragmentManager.beginTransaction()
            // commit() is asynchronous, so the old fragments are removed when the transaction
            // executes, not right at this line.
            childFragmentManager.fragments.forEach { transaction.remove(it) }
            transaction.commit()
            // 2. 创建新适配器：重新赋值以确保 FragmentPagerAdapter 状态刷新
            vp.offscreenPageLimit = tempFragmentList.size - 1
            vp.adapter = FragmentListAdapter(childFragmentManager, tempFragmentList)
            // Delayed by 500 ms so the task runs after the new adapter and the pending removal
            // have been processed.
            vp.postDelayed(UiTask(vp, this, 3), 500L)
        }
        // Filled only after the pager adapter is set, so childFragments() matches the pages the
        // pager shows.
        childFragments().addAll(tempFragmentList)
        // -----------------------------------------------------------
        // 3. 更新 TabLayout (UI 改变)
        // -----------------------------------------------------------
        binding?.tabLayout?.let { tab ->
            // 先清理旧的 Tab 项，防止 View 堆积
            tab.removeAllTabs()

            // One custom tab view per HomeTab, in the same order as the pages, so tab position and
            // page position line up.
            for (item in homeTabs()) {
                val newTab = tab.newTab()
                val vi = DataBindingUtil.inflate<HomeTabViewBinding>(layoutInflater, R.layout.home_tab_view, null, false)
                AppUtils.getTypeface(vi.redDotTicker.context).let { vi.redDotTicker.typeface = it }
                vi.redDotTicker.animationInterpolator = DecelerateInterpolator()
                // Red-dot ticker only needs digits, unlike the main ticker, which also rolls
                // letters.
                vi.redDotTicker.setCharacterLists("0123456789")
                vi.setVariable(3, item)
                with(ViewBindingAdapters) { vi.tabViewLayout.bindHomeTab(item) }
                vi.redDotTicker.text = item.redDotDes()
                // Keeping the binding as the tag lets code holding the tab reach its views again
                // without searching the hierarchy.
                newTab.tag = vi
                newTab.customView = vi.root
                tab.addTab(newTab)
            }
            // Up to 4 tabs share the width in fixed mode; 5 or more scroll horizontally.
            tab.tabMode = if (homeTabs().size > 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            tab.visibility = if (homeTabs().size < 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Selects the first tab whose gameGroup is 3; when there is none, firstOrNull gives null,
     * indexOf returns -1, and nothing is selected.
     */
    fun selectGameTab() {
        val list = homeTabs()
        val gameTab: HomeTab? = homeTabs().firstOrNull { it.gameGroup == 3 }
        val index = list.indexOf(gameTab)
        if (index >= 0) {
            binding?.tabLayout?.getTabAt(index)?.select()
        }
    }

}
