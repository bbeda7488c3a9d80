/*
 * Drives a home screen that holds a balance ticker, a pager of game pages with a matching tab
 * strip, two banners, a recycler list and a set of clickable header views. initView wires the
 * views and subscribes to shared cache live data once. onResume repeats the refresh work each time
 * the screen returns: permissions, notices, tabs, banners, wallet, a clipboard check, the dialog
 * queue and a rewards request. setupTabs rebuilds tabList, fragmentList and the pager adapter
 * together, so index i in all three is the same tab. The select methods find a tab by game group
 * in tabList and select it in the tab layout, whose listener then moves the pager.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.FragmentListPagerAdapter as HomePagerAdapter
import app.adapter.ViewBindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.H5ActivityUrl
import com.lanteno.dad.surplus.model.data.beans.HomeTab
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.model.data.beans.bindDispose
import com.lanteno.dad.surplus.model.data.beans.bindSubscribe
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.model.vm.HomeViewModelBase
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.aldatra.surplus.ui.activity.WithdrawProActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.ActivityPopupDialog
import com.lanteno.dad.surplus.ui.widget.FontUtils
import com.lanteno.dad.surplus.ui.widget.NewUserBonusDialog
import com.lanteno.dad.surplus.ui.widget.WelcomeBonusDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.RewardsDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.lanteno.dad.surplus.utils.HomeAdapterFactory
import com.lanteno.dad.surplus.utils.LoadingAction
import com.lanteno.dad.surplus.utils.LoadingConsumer
import com.lanteno.dad.surplus.utils.SystemBarUtils
import com.google.android.material.tabs.TabLayout
import com.robinhood.ticker.TickerView
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentHomeBinding
import databinding.HomeTabViewBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<HomeViewModelBase, FragmentHomeBinding>() {

    /**
     * Injected through Koin and separate from the base class's HomeViewModelBase; its api serves
     * the rewards request and its countDownTimer is cancelled in onPause.
     */
    val viewModel: LotteryViewModel by viewModel()
    /**
     * Mirrors the pager pages in order; filled only at the end of setupTabs and cleared in
     * onDestroyView, so selectLotteryTab finds no fragment until tabs are built again.
     */
    val fragmentList by lazy { arrayListOf<Fragment>() }
    /**
     * Same order as the tab layout entries, so a tabList index can be passed straight to getTabAt.
     */
    val tabList by lazy { arrayListOf<HomeTab>() }

    /**
     * -1 means no tab chosen yet, so setupTabs takes the server's selected flag; once it is 0 or
     * more, it overrides the flags on later rebuilds.
     */
    var currentTabIndex = -1
    var lastTabIndex = -1
    /**
     * Passed to viewModel.refresh on every resume; this class never changes it from 0.
     */
    var selectedTabIndex = 0
    private var isFirstLoad = true
    /**
     * Makes onResume queue the welcome dialog at most once per fragment instance, and only while
     * logged out.
     */
    var welcomeBonusShown = false
    /**
     * Reset to an empty RewardsRes in onPause; onClick opens RewardsDialog only when it hasData().
     */
    var rewards = RewardsRes()
    /**
     * Holds the single pending float refresh, so a newer request can cancel the older one before
     * it runs.
     */
    var pendingRunnable: Runnable? = null
    /** The tab the home pager turns to once its pages are there (UiTask 3), or -1. */
    var pendingTabIndex = -1

    // State that the home screen's lambda classes and its activity read and write.
    /** The fixed banners of the top banner: the welcome bonus and the new-user pack. */
    val dataList by lazy { arrayListOf<Any>() }
    /** The dot animation of the scratch-card tab price. */
    val bannerAdapterLazy = lazy { HomeFragmentTask(this, 1).invoke() as Animation }
    var tickerView: TickerView? = null
    var recyclerView: RecyclerView? = null
    var isFirstResume = true
    var isPendingPopup = false
    var isPopupShowing = false
    /**
     * Exposed as plain Java fields, with no getter or setter.
     */
    @JvmField
    var popupId = 0
    @JvmField
    var bottomIndex = 0

    /**
     * Lazy so binding already exists when initView first reads it; the !! throws if it is first
     * read after the binding is gone.
     */
    private val bannerAdapter by lazy {
        HomeBannerAdapter(this, binding!!.topBanner, dataList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        // The block at 173 sets the typeface and character lists again, so its values are the ones
        // that stay.
        binding?.ticker?.apply {
            typeface = FontUtils.loadFont(requireContext(), "fonts/Rubik-Medium.ttf")
            animationInterpolator = DecelerateInterpolator()
            setCharacterLists("0123456789")
        }
        binding?.pager?.apply {
            // Starts with no pages; setupTabs swaps in the real adapter once the tab list arrives.
            adapter = HomePagerAdapter(childFragmentManager, emptyList())
            currentItem = 0
            // 10 dp converted to pixels for the current screen density.
            pageMargin = AppUtils.dp2px(requireContext(), 10F)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    if (isFirstLoad) {
                        isFirstLoad = false
                    }
                }
            })
        }
        binding?.topBanner?.apply {
            setBannerGalleryEffect(0, 10, 1f)
            setAdapter(bannerAdapter, true)
            addBannerLifecycleObserver(this@HomeFragment)
            // Only String items open the web view; banner items of any other type do nothing on
            // click.
            setOnBannerListener { data, _ ->
                (data as? String)?.let {
                    AppUtils.startActivityWithData(
                        baseActivity(),
                        WebViewActivity::class.java,
                        "routeUrl",
                        it,
                        false
                    )
                }
            }
        }
        // The home banner shows the HOME_BANNER pictures that HomeFragmentTask kind 2 hands it.
        binding?.secondBanner?.apply {
            setAdapter(AdBannerBinder(arrayListOf(), 0, false))
            setIndicator(binding!!.mainIndicator, false)
        }
        binding?.tabLayout?.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The pager follows the tab strip, so each select method moves the pager
                    // through this listener; storing the index lets a later setupTabs keep the
                    // same tab.
                    currentTabIndex = tab?.position ?: 0
                    lastTabIndex = currentTabIndex
                    binding?.pager?.setCurrentItem(currentTabIndex, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // The callback gets whether the banner is meant to show, and the top banner is shown or
        // collapsed to match.
        binding?.bannerToggle?.setClickListener { currentlyShowing ->
            binding?.topBanner?.visibility = if (currentlyShowing) View.VISIBLE else View.GONE
        }

        binding?.headerContainer?.let {
            // Posting defers the relayout until the current layout pass is done.
            it.post { it.requestLayout() }
        }

        binding?.ticker?.apply {
            typeface = AppUtils.getNumberTypeface(requireActivity())
            animationInterpolator = DecelerateInterpolator()
            // Letters are added so text changes can roll letter by letter; characters outside
            // these lists, such as '.' or '-', switch without rolling.
            setCharacterLists("0123456789", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
        }
        binding?.recyclerList?.let {
            AppUtils.setupRecyclerView(it, false)
            it.adapter = HomeAdapterFactory.create(baseActivity())
        }

        // Has no effect while the root layout is not visible; the observers below call it again
        // later.
        updateBalanceText()

        // A one-time snapshot. For example, a registered user with no real login gets the switch
        // and the sign-in layout, but no balance layout.
        binding?.setHomeData(HomeData(
            showSwitch = AppCacheData.isRegistered(),
            showSignLayout = !AppCacheData.userInfo().realLogin(),
            showBalanceLayout = AppCacheData.isRegistered() && AppCacheData.userInfo().realLogin(),
            coin = AppCacheData.userInfo().balanceGold,
            diamond = AppCacheData.userInfo().diamondBalance()
        ))

        // Three sources feed updateBalanceText: this refresh event, balanceChanged and the wallet
        // refresh in onResume.
        AppCacheData.homeRefreshEvent.observe(this) {
            updateBalanceText()
        }
        AppCacheData.userInfoLiveData().observe(this, HomeLotteryObserver(this, 2))
        AppCacheData.uiEvent().observe(this, HomeLotteryObserver(this, 3))
        AppCacheData.balanceChanged.observe(this) {
            updateBalanceText()
        }
        // Float events and pack changes both go through scheduleFloatRefresh, which merges bursts
        // into one relayout.
        AppCacheData.floatViewEvent.observe(this) {
            scheduleFloatRefresh()
        }
        AppCacheData.newUserActivityPack().observe(this) {
            scheduleFloatRefresh()
        }
        // The pack live data has three observers in all; they are added in this order, so they run
        // in this order on each change.
        AppCacheData.newUserActivityPack().observe(this, HomeLotteryObserver(this, 8))
        AppCacheData.newUserActivityPack().observe(this, HomeLotteryObserver(this, 6))
        AppCacheData.getNumbersLiveData().observe(this, HomeLotteryObserver(this, 4))
        AppCacheData.coinCounter.observe(this, HomeLotteryObserver(this, 5))

        // Animated bonus image from assets
        binding?.badgeImage?.let {
            // One CenterCrop instance serves both still images and animated WebP frames, so both
            // are cropped the same way.
            val crop = CenterCrop()
            Glide.with(it)
                .load("file:///android_asset/bonus.webp")
                .optionalTransform(crop)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(crop))
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource is WebpDrawable) {
                            // Plays the animation once and then stops on its last frame, rather
                            // than looping.
                            resource.setLoopCount(1)
                        }
                        return false
                    }
                })
                .into(it)
        }
    }

    /**
     * Does nothing while popups are blocked, or while DialogManager's current dialog is an
     * ActivityPopupDialog that is showing; when the popup is dismissed, isTabInitialized is reset
     * to false.
     */
    fun showWelcomeBonus() {
        if (!AppCacheData.isPopupBlocked) {
            val dialog = DialogManager.dialog
            if (dialog == null || dialog !is ActivityPopupDialog || !dialog.isShowing) {
                BaseActivity.showActivityPopup(baseActivity(), {
                    AppCacheData.isTabInitialized = false
                }, 1)
            }
        }
    }

    /**
     * Cancels the countdown, sets its sentinel to -1, empties rewards and hides the rewards
     * container, so the next onResume starts the rewards state fresh.
     */
    override fun onPause() {
        super.onPause()
        AppCacheData.rewardsCountDown = -1
        viewModel.countDownTimer.cancel()
        rewards = RewardsRes()
        binding?.rewardsContainer?.let {
            AppUtils.cancelAnimations(it)
            AppUtils.hide(it)
        }
    }

    override fun onResume() {
        super.onResume()
        SystemBarUtils.applyStatusBar(baseActivity())
        requestPermissions()
        BaseActivity.checkHomeNotice(baseActivity() as MainActivity, null, { updateBalanceText() }, 3)
        // The game tabs and their pages, then the banners, float banners and popup of the home page.
        HomeFragmentTask(this, 4).invoke()
        BaseActivity.queryAdBanners(baseActivity(), "home", false, HomeFragmentTask(this, 2))
        arguments = null
        viewModel.refresh(selectedTabIndex)
        // The wallet, the new-user pack and any pending dialog are loaded only for a logged-in
        // user.
        if (AppCacheData.isLogin()) {
            val activity = baseActivity()
            activity.refreshWallet(false, false) { updateBalanceText() }
            // The user's new-user pack: its banner and dialog follow it (HomeLotteryObserver kinds 6 and 8).
            BaseActivity.initNewUserActivityPack(activity, false)
            if (AppCacheData.hasPendingDialog) {
                BaseActivity.showPendingDialog(6, activity, true)
            }
        }
        BaseActivity.getUpdatedInfo(baseActivity())

        // Check the clipboard for a copied HDGame link
        val activity = baseActivity()
        // The text must contain both "https" and "HDGame?"; text with only "http", or without the
        // marker, is ignored.
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val primaryClip: ClipData? = clipboardManager.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            val text = primaryClip.getItemAt(0).text?.toString()
            if (text != null && text.contains("https") && text.contains("HDGame?")) {
                WelcomeBonusDialog(activity) {
                    // Clearing the clipboard before opening the page stops the same link from
                    // raising the dialog again on the next resume.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
                    AppUtils.startActivityWithData(activity, WebViewActivity::class.java, "routeUrl", text, false)
                }.show()
            }
        }

        // The queue is checked now and again after 2000 ms, at the end of this method, so dialogs
        // queued by the calls above also get a chance to show.
        DialogManager.checkPending()
        if (!AppCacheData.userInfo().hasLogin() && !welcomeBonusShown) {
            // Queued under a key and flushed right away, so the dialog goes through DialogManager
            // rather than calling show().
            DialogManager.enqueue("WELCOME_BONUS", WelcomeBonusDialog(baseActivity(), viewModel), -1)
            DialogManager.flush("WELCOME_BONUS")
            welcomeBonusShown = true
        }
        baseActivity().buryPoint(BuryPointRequest("home_visit", "HomeFragment")) {}
        binding?.recyclerList?.let {
            HomeAdapterFactory.refresh(it)
        }

        // The request runs on the io scheduler and its result is observed on the main thread. The
        // Loading consumer and action handle the loading indicator around it. Results are dropped
        // when the fragment is detached or the data is null. Errors are only printed, and
        // addDisposable registers the subscription with the base class.
        val request = AppUtils.fillRequest(BaseRequest())
        val rewardsObservable: Observable<BaseResponse<RewardsRes>> = viewModel.api.getRewardsList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = bindDispose(
            LoadingConsumer(false, this, 1),
            bindSubscribe(LoadingConsumer(false, this, 0), rewardsObservable)
                .doOnTerminate(LoadingAction(true, this))
        )
            .filter { isAdded }
            .filter { it.data != null }
            .map { it.data!! }
            .subscribe(HomeLotteryObserver(this, 0), Throwable::printStackTrace)
        addDisposable(disposable)

        binding?.root?.postDelayed({ DialogManager.checkPending() }, 2000L)
    }

    /**
     * Only fragmentList is cleared; tabList and currentTabIndex remain, so the next setupTabs
     * restores the same tab.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentList.clear()
    }

    fun requestPermissions() {
        baseActivity().checkPermission(true, {}, { showWelcomeBonus() })
    }

    /**
     * Removes every queued message on the floating view's handler and drops the handler; the float
     * transition is released only when it is not running.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.topBanner?.destroy()
        binding?.floatingView?.let {
            it.delayHandler?.removeCallbacksAndMessages(null)
            it.delayHandler = null
            if (it.floatTransition != null && it.floatTransition?.isRunning == false) {
                it.floatTransition = null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Started and stopped with the visible lifecycle, so the banner does not turn pages off
        // screen.
        binding?.topBanner?.start()
    }

    override fun onStop() {
        super.onStop()
        binding?.topBanner?.stop()
    }

    /**
     * Dispatches on the clicked view's id; ids that are not listed are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.homeInviImg -> {
                val h5GameActivityUrl: H5ActivityUrl? = AppCacheData.appConfig().h5GameActivityUrl
                val activityUrl = h5GameActivityUrl?.activityIntegration
                if (activityUrl != null) {
                    AppUtils.startActivityWithData(
                        baseActivity(),
                        WebViewActivity::class.java,
                        "routeUrl",
                        activityUrl,
                        false
                    )
                }
            }
            R.id.notSignInLay, R.id.homeSignInBtn -> {
                AppCacheData.toLogin()
            }
            R.id.homeRegisterBtn -> {
                AppCacheData.toLogin()
            }
            R.id.customerImg -> {
                AppUtils.openCustomerService(requireContext(), v)
            }
            // A logged-in, registered user gets SHOW_DEPOSIT, set at once on the calling thread. A
            // logged-in user who is not registered gets account event 1, posted. A user who is not
            // logged in is sent to login.
            R.id.addBalanceImg, R.id.addBalanceImg1 -> {
                val isLogin = AppCacheData.isLogin()
                if (isLogin) {
                    if (AppCacheData.isRegistered()) {
                        AppCacheData.uiEvent().setValue(UiEvent(Type.SHOW_DEPOSIT))
                    } else {
                        AppCacheData.accountEvent().postValue(1)
                    }
                }
                if (!isLogin) AppCacheData.toLogin()
            }
            R.id.openDrawerLay, R.id.userHeaderImg -> {
                AppCacheData.uiEvent().setValue(UiEvent(Type.HANDLE_DRAWER))
            }
            R.id.withdrawLay -> {
                AppUtils.startActivity(baseActivity(), WithdrawProActivity::class.java)
            }
            R.id.closeFixFloat -> {
                // Removes the tab container for the rest of this view's life; a second click finds
                // nothing to remove.
                binding?.apply {
                    rootLayout.removeView(tabsContainer)
                }
            }
            R.id.fixFloatImg -> {
                if (!AppCacheData.isLogin()) {
                    WelcomeBonusDialog(baseActivity(), viewModel).also {
                        DialogManager.enqueue("WELCOME_BONUS", it, -1)
                        DialogManager.flush("WELCOME_BONUS")
                    }
                } else {
                    // Returns early only when a pack exists and has nothing to claim; when the
                    // pack value is null, the dialog is still shown.
                    AppCacheData.newUserActivityPack().value?.let {
                        if (!it.hasPackToClaim()) {
                            return
                        }
                    }
                    NewUserBonusDialog(baseActivity(), viewModel).also {
                        DialogManager.enqueue("NEW_USER_ACT_PACK", it, -1)
                        DialogManager.flush("NEW_USER_ACT_PACK")
                    }
                }
            }
            R.id.rewardsLay -> {
                if (rewards.hasData()) {
                    RewardsDialog(baseActivity(), rewards).apply {
                        show()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds tabs and pages from the server list; the index of each tab, page and fragment stays
     * aligned.
     */
    fun setupTabs(data: ArrayList<HomeTab>) {
        // An empty list leaves the current tabs and pages in place.
        if (data.isEmpty()) return
        var index = 0

        tabList.clear()
        fragmentList.clear()
        val list = arrayListOf<Fragment>()

        data.forEach { value ->
            value.index = index
            tabList.add(value)
            // On a first build, the first tab flagged selected sets currentTabIndex, and later
            // tabs take the else branch. For flags [0,1,1], tab 1 is chosen and tab 2's flag is
            // reset to 0. With no flagged tab, the index stays -1.
            if (currentTabIndex == -1) {
                if (value.selected == 1) {
                    currentTabIndex = index
                    lastTabIndex = currentTabIndex
                }
                AppCacheData.isTabInitialized = true
            } else {
                value.selected = if (index == currentTabIndex) 1 else 0
            }
            // Group 1 maps to lottery, 2 to scratch cards, 3 to win trade, and any other value to
            // online games, which also receive the tab name. Every page receives the category id.
            when (value.gameGroup) {
                1 -> {
                    val fragment = HomeLotteryFragment()
                    val bundle = Bundle()
                    bundle.putInt("categoryId", value.categoryId)
                    fragment.arguments = bundle
                    list.add(fragment)
                }
                2 -> {
                    val fragment = HomeScratchcardFragment()
                    val bundle = Bundle()
                    bundle.putInt("categoryId", value.categoryId)
                    fragment.arguments = bundle
                    list.add(fragment)
                }
                3 -> {
                    val fragment = HomeWinTradeFragment()
                    val bundle = Bundle()
                    bundle.putInt("categoryId", value.categoryId)
                    fragment.arguments = bundle
                    list.add(fragment)
                }
                else -> {
                    val fragment = OnlineGamesFragment()
                    val bundle = Bundle()
                    bundle.putInt("categoryId", value.categoryId)
                    bundle.putString("parentTabName", value.name)
                    fragment.arguments = bundle
                    list.add(fragment)
                }
            }
            index++
        }
        binding?.pager?.apply {

            // Remove all child fragments that already exist
            val transaction = childFragmentManager.beginTransaction()
            childFragmentManager.fragments.forEach { fragment ->
                transaction.remove(fragment)
            }
            transaction.commit()

            // Keeps every page alive; with 3 tabs the limit is 2. With a single tab the value 0 is
            // below ViewPager's minimum, so ViewPager uses 1.
            offscreenPageLimit = list.size - 1
            adapter = HomePagerAdapter(childFragmentManager, list)

            // Delayed 500 ms so the new adapter is in place first; while the index is -1, the
            // pager stays on page 0.
            postDelayed(
                Runnable {
                    if (currentTabIndex >= 0) {
                        currentItem = currentTabIndex
                    }
                }, 500
            )
        }
        fragmentList.addAll(list)

        binding?.tabLayout?.apply {
            removeAllTabs()
            for (menu in tabList) {
                val tab = newTab()
                DataBindingUtil.inflate<HomeTabViewBinding>(layoutInflater, R.layout.home_tab_view, null, false).also {
                    it.tvCoinAmount.apply {
                        typeface = AppUtils.getNumberTypeface(context)
                        animationInterpolator = DecelerateInterpolator()
                        setCharacterLists("0123456789")
                    }
                    it.setVariable(3, menu)
                    with(ViewBindingAdapters) { it.tvTab.bindHomeTab(menu) }
                    // Red dot text on the tab
                    it.tvCoinAmount.text = menu.redDotDes()
                    // The tag keeps the tab's binding reachable from the tab itself.
                    tab.tag = it
                    tab.customView = it.root
                    addTab(tab)
                }
            }
            // Five or more tabs scroll; up to four share the width equally.
            tabMode =
                if (tabList.size > 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            visibility = if (tabList.size < 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Debounces float relayouts. Three calls within 200 ms cancel the first two runnables, so the
     * floating view gets a single requestLayout, and only if it is visible.
     */
    fun scheduleFloatRefresh() {
        binding?.apply {
            val runnable = pendingRunnable
            if (runnable != null) {
                rootLayout.removeCallbacks(runnable)
            }

            val newRunnable = Runnable {
                if (AppUtils.isVisible(floatingView)) {
                    floatingView.requestLayout()
                }
                pendingRunnable = null
            }

            pendingRunnable = newRunnable
            rootLayout.postDelayed(newRunnable, 200)
        }
    }

    fun updateBalanceText() {
        // Skips the update when the binding is null or the root layout is not visible.
        if (binding != null && AppUtils.isVisible(binding?.rootLayout ?: return)) {
            // transferMoney 1 shows fixed text; otherwise the diamond total is shown, with an
            // empty value shown as "0.00".
            val newText = if (AppCacheData.userInfo().transferMoney == 1) {
                "In-game use"
            } else {
                AppCacheData.userInfo().totalBalanceDiamond.let { it.ifEmpty { "0.00" } }
            }
            binding?.apply {
                val currentText = ticker.text
                // Set only on a change, so a repeated value does not restart the ticker animation.
                if (newText != currentText) {
                    ticker.text = newText
                }
            }
        }
    }

    fun selectScratchcardTab() {
        // Picks the first scratch-card tab; with none, nothing happens.
        val index = tabList.indexOfFirst { it.gameGroup == 2 }
        if (index >= 0) binding?.tabLayout?.getTabAt(index)?.select()
    }

    fun selectLotteryTab(lottType: String) {
        val index = tabList.indexOfFirst { it.gameGroup == 1 }
        if (index >= 0) {
            binding?.tabLayout?.getTabAt(index)?.select()
            // The match on category name ignores case, so "keno" matches "Keno". If the lottery
            // page has not loaded its list yet, no scroll happens.
            if (lottType.isNotEmpty()) {
                (fragmentList.find { it is HomeLotteryFragment } as? HomeLotteryFragment)?.let { fragment ->
                    val gameIndex = fragment.dataList.indexOfFirst { game ->
                        game.categoryName.lowercase().contentEquals(lottType.lowercase())
                    }
                    if (gameIndex >= 0) {
                        fragment.scrollToPosition(gameIndex)
                    }
                }
            }
        }
    }

    /**
     * These one-line members are aliases that forward to the methods above.
     */
    fun showPopupIfNeeded() = showWelcomeBonus()

    fun updateBalanceTicker() = updateBalanceText()

    fun scheduleRefresh() = scheduleFloatRefresh()

    fun checkPermissions() = requestPermissions()

    /** The deposit switch has just been opened: the balance shows the other currency. */
    fun onSwitchOpened(config: Any?) = updateBalanceText()

    fun selectScratchCardsTab() = selectScratchcardTab()

    fun showWinTrade() = selectWinTradeTab()

    fun selectGameTab() = selectWinTradeTab()

    /** Selects the tab of the game group named [name], or the first online-games tab. */
    fun selectGameGroupTab(name: String) {
        // An empty name matches the first tab with a group above 3. Tabs with group 0 or below
        // also get online-games pages in setupTabs, but are never matched here.
        val index = tabList.indexOfFirst { it.gameGroup > 3 && (name.isEmpty() || it.name.equals(name, true)) }
        if (index >= 0) binding?.tabLayout?.getTabAt(index)?.select()
    }

    fun selectWinTradeTab() {
        val index = tabList.indexOfFirst { it.gameGroup == 3 }
        if (index >= 0) binding?.tabLayout?.getTabAt(index)?.select()
    }
}
