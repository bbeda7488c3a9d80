/*
 * Shows the user's lottery ticket records in a list, filtered by a game tab row and a date range
 * picked on a collapsible calendar, and loaded page by page. initView builds the tabs, calendar,
 * list and refresh hooks; loadPage sends a deep copy of queryRequest to the view model and hands
 * the result to consumer objects. A once-a-second timer on the main thread drives the countdowns;
 * refreshCountdown steps each open draw and the countdown dialog down by a second. Many members
 * are aliases for the same list, adapter, request and disposables, so helper classes can reach
 * this state under their own names. The timer is disposed in onPause and restarted in onResume
 * when records are already listed.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.LotteryGameBean
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.model.data.beans.request.MyLotteryHisQueryRequest
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.AiRecActivity
import com.aldatra.surplus.ui.activity.LotteryResultConsumer
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.CountdownDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.google.android.material.tabs.TabLayout
import app.binding.CalendarTabsBinding
import functions.FilterPredicate
import animator.HistoryItemAnimator
import com.lanteno.dad.surplus.ui.fragment.LotteryTimerObserver as FragmentCallback
import com.lanteno.dad.surplus.ui.fragment.ForwardingConsumer as ErrorConsumerWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.lanteno.dad.surplus.ui.widget.dialogs.AttendanceClaimedDialog
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The "my tickets" page under the name its lambda classes use. */
typealias LotteryController = MyLotteryFragment

/**
 * Every view access goes through the nullable binding, so each UI step is skipped, not failed,
 * when no view exists.
 */
class MyLotteryFragment : BaseFragment<AboutViewModel, CalendarTabsBinding>() {

    companion object {
        /** The page opened on [tab] of the records screen. */
        @JvmStatic
        fun newInstance(tab: Int) = MyLotteryFragment().apply { arguments = Bundle().apply { putInt("tab", tab) } }
    }

    /**
     * The lazy values below are built by supplier objects on first read; a wrong type in an `as`
     * cast throws at that first read, not when the fragment is constructed.
     */
    val firstSupplier by lazy(FragmentValueSupplier2(this, 0))
    val monthNames: Array<String> by lazy { FragmentValueSupplier2(this, 3).invoke() as Array<String> }
    /**
     * Rebuilt by bindGameTabs: index 0 is always an empty LotteryGameBean for all games, followed
     * by the given games.
     */
    val gameTabs: ArrayList<LotteryGameBean> by lazy { DefaultValueFactory(7).invoke() as ArrayList<LotteryGameBean> }
    var pendingDisposable: Disposable? = null
    val resultList: ArrayList<LotteryResBean> by lazy { DefaultValueFactory(8).invoke() as ArrayList<LotteryResBean> }
    /**
     * Holds the current one-second ticker; lotteryCountDown disposes the old one before replacing
     * it, so this field never leaves two tickers running.
     */
    var timerDisposable: Disposable? = null
    /**
     * Star-projected here; gameMap and cache reinterpret it with an unchecked cast, so a wrongly
     * typed entry only fails when an element is read.
     */
    val requestCache: HashMap<*, *> by lazy { DefaultValueFactory(9).invoke() as HashMap<*, *> }
    val fourthSupplier by lazy(FragmentValueSupplier2(this, 4))
    val adapter: LotteryPrizeAdapter by lazy { FragmentValueSupplier2(this, 5).invoke() as LotteryPrizeAdapter }
    /**
     * Flipped when toggleExpand starts its animation, not when the animation ends.
     */
    var expanded: Boolean = false
    var pageIndex: Int = 0
    var pageCount: Int = 0
    var pageSize: Int = 0
    var pendingRefresh: Boolean = false
    /**
     * Read from the cache once, when the fragment object is created.
     */
    var userId: String = AppCacheData.userInfo().id
    /**
     * startDate and endDate hold date parts only; timeOkBtn appends start-of-day and end-of-day
     * times to them.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Mutated in place for tab, page and dates; loadPage sends a deep copy, so later edits cannot
     * change a request already in flight.
     */
    val queryRequest: MyLotteryHisQueryRequest by lazy { FragmentValueSupplier2(this, 6).invoke() as MyLotteryHisQueryRequest }
    val tenthSupplier by lazy(DefaultValueFactory(10))
    val viewModel: LotteryViewModel by lazy { FragmentValueSupplier2(this, 1).invoke() as LotteryViewModel }
    val countdownDialog: CountdownDialog by lazy { FragmentValueSupplier2(this, 2).invoke() as CountdownDialog }
    /**
     * Shown for closed draws and for open draws whose time has run out.
     */
    val comeSoon = "Come soon"
    /**
     * The draw whose time the countdown dialog shows; a blank item until one is assigned.
     */
    var countdownItem = LotteryResBean()
    /** The footer bar's height, kept while the view is laid out. */
    @JvmField
    var savedHeight = 0

    // The tab and calendar state under the names its listeners read.
    var tabsReady = false
    /** The calendar's height when the footer was last laid out. */
    var calendarHeight = 0
    val calendarExpanded get() = expanded
    fun currentFilter() = queryRequest
    fun gameMap() = requestCache as HashMap<String, ArrayList<LotteryResBean>>
    fun currentGames() = resultList
    fun gameAdapter() = adapter
    /** Loads the next page, or the first one again; [mode] numbers the caller. */
    fun loadGames(loadMore: Boolean, mode: Int) = loadPage(loadMore)
    fun refreshGames() = loadPage()

    // Under the names the records page's tasks (TabUpdateTask, GameListActions) and the page
    // result consumer (LotteryResultConsumer) use.
    fun currentGame() = queryRequest
    fun loadRecords() = loadPage()
    /** The records page's lottery games (UiCallback kind 3): the game tabs. */
    fun updateList(list: ArrayList<LotteryGameBean?>) = bindGameTabs(ArrayList(list.filterNotNull()))
    fun gameTypeList() = gameTabs
    /** Set before a tab is selected from code, so the tab listener loads that tab. */
    var suppressTabChange: Boolean
        get() = tabsReady
        set(value) { tabsReady = value }
    var requestDisposable: Disposable?
        get() = pendingDisposable
        set(value) { pendingDisposable = value }
    /** The ticker that adds replayed draws (ShowMyLottery) to the list one at a time. */
    var intervalDisposable: Disposable? = null
    var lotteryDisposable: Disposable?
        get() = intervalDisposable
        set(value) { intervalDisposable = value }
    fun recordList() = resultList
    /** The draws listed, under the names MainActivityObserver (logout) and ActionCallback kind 3 read. */
    val records: ArrayList<LotteryResBean> get() = resultList
    val orderResultList: ArrayList<LotteryResBean> get() = resultList
    fun recordAdapter() = adapter
    /** The list the replay ticker (GameListActions) inserts into: its items come as Any?. */
    @Suppress("UNCHECKED_CAST")
    fun lotteryItems() = resultList as ArrayList<Any?>
    fun lotteryAdapter() = adapter
    val items: ArrayList<LotteryResBean> get() = resultList
    val cache: HashMap<String, ArrayList<LotteryResBean>> get() = gameMap()
    val queryParams: MyLotteryHisQueryRequest get() = queryRequest
    /** The draw a replay ends on (the one the claimed-prize dialog shows). */
    var claimedLottery: LotteryResBean? = null
    /**
     * lazyOf wraps an already computed value, so each read forces fourthSupplier and throws if it
     * is not an AttendanceClaimedDialog.
     */
    val attendanceDialog: Lazy<AttendanceClaimedDialog> get() = lazyOf(fourthSupplier as AttendanceClaimedDialog)
    /** The claimed-prize dialog a replay ends on (GameListActions kind 4): the countdown dialog. */
    val lotteryDialog: Lazy<CountdownDialog> get() = lazyOf(countdownDialog)

    /** Shows the loaded draws: the list, and the countdown of the ones still open. */
    fun renderList() {
        adapter.notifyDataSetChanged()
        // Restarts the ticker so newly loaded open draws begin counting at once.
        lotteryCountDown()
    }

    /**
     * A ticket's bonus was claimed (LotteryResultClickHandler): the ticket is settled as claimed,
     * its row redrawn, the server's message shown and the balance refreshed.
     */
    fun onBonusClaimed(item: LotteryResBean, message: String?) {
        item.manpower = 0
        // indexOf uses equals; when the item is not in the list, the whole list is redrawn instead
        // of a single row.
        val index = resultList.indexOf(item)
        if (index >= 0) adapter.notifyItemChanged(index) else adapter.notifyDataSetChanged()
        if (!message.isNullOrEmpty()) showToast(message)
        AppCacheData.eventBus().postValue(UiEvent(Type.REFRESH_DOTS))
    }

    /** The empty view follows the list. */
    fun updateState() {
        binding?.emptyLayout?.visibility = if (resultList.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A replay ended: its ticker is gone and the open draws count down. */
    fun finishLottery() {
        // The replay's ticker has already completed, so only the reference is dropped before the
        // countdown resumes.
        intervalDisposable = null
        lotteryCountDown()
    }

    override fun onFirstVisible() {}

    override fun initView() {
        bindGameTabs(AppCacheData.lotteryGames())
        binding?.tabLayout?.addOnTabSelectedListener(GameTabListener(this))
        // Run 200 ms later, after the bottom bar has been laid out.
        binding?.bottomBar?.let { it.postDelayed(UiActionRunnable(this, 3), 200) }
        binding?.recyclerView?.let {
            AppUtils.setupRecycler(it, true)
            it.adapter = adapter
            it.itemAnimator = HistoryItemAnimator()
        }
        val calendar = Calendar.getInstance(Locale.getDefault())
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, hence
        // the +1 below, while monthNames is indexed with the raw value.
        val currentYear = calendar.get(1)
        val currentMonth = calendar.get(2) + 1
        binding?.dateText?.text = "${monthNames[calendar.get(2)]} , $currentYear"
        binding?.calendarView?.let { view ->
            view.setRange(currentYear - 1, currentMonth, calendar.get(5), currentYear, currentMonth, calendar.get(5))
            view.c()
            view.setOnMonthChangeListener(FilterWrapper(this, 14))
            view.setOnCalendarRangeSelectListener(DateRangeListener(this))
        }
        binding?.refreshLayout?.let {
            AppUtils.setRefreshCallback(it, DateRangeListener(this))
        }
        // Draw data refreshed elsewhere in the app reaches this page through this observer, tied
        // to the fragment's lifecycle.
        AppCacheData.refreshLiveData().observe(this, ObserverWrapper(FragmentCallback(this, 0), 3))
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_lottery

    fun refreshCountdown() {
        var changed = false
        // The adapter's own data list is walked, one pass per tick, and each item is changed in
        // place.
        for (item in adapter.dataList as List<LotteryResBean>) {
            if (item.status == 0) {
                // Each tick subtracts 1000 ms: an expire of 3000 becomes 2000 and is reformatted;
                // an expire of 500 becomes -500, and the next tick switches the row to comeSoon.
                if (item.expire > 0L) {
                    item.expire -= 1000
                    item.countdownStr = AppUtils.formatCountdown(item.expire)
                    changed = true
                } else if (item.countdownStr != comeSoon) {
                    item.countdownStr = comeSoon
                    changed = true
                }
            } else if (item.countdownStr != comeSoon) {
                item.countdownStr = comeSoon
                changed = true
            }
        }
        if (changed) {
            adapter.notifyDataSetChanged()
        }
        // formatElapsedTime gives H:MM:SS only at one hour or more, e.g. 3725000 ms gives 3725 s,
        // "1:02:05"; under an hour it has two parts, so the dialog is not updated.
        if (countdownItem.expire >= 0L && countdownDialog.isShowing) {
            countdownItem.expire -= 1000L
            val parts = DateUtils.formatElapsedTime(countdownItem.expire / 1000L).split(":")
            if (parts.size == 3) {
                countdownDialog.updateCountdown(parts[0], parts[1], parts[2])
            }
        }
    }

    fun lotteryCountDown() {
        timerDisposable?.dispose()
        // A zero initial delay makes the first tick fire at once; ticks are produced on a new
        // thread and observed on the main thread, where views may be changed.
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DispatchConsumer(FragmentCallback(this, 1), 19),
                ErrorConsumerWrapper({ error: Throwable -> error.printStackTrace() }, 7)
            )
        // Also registered with the base class's disposables, next to the field that
        // lotteryCountDown and onPause dispose.
        timerDisposable?.let { this.addDisposable(it) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.selectDateImg -> {
                toggleExpand()
                return
            }

            R.id.timeOkBtn -> {
                toggleExpand()
                // The chosen days are covered whole, from midnight of the first to the last second
                // of the last.
                queryRequest.startTime = "$startDate 00:00:00"
                queryRequest.endTime = "$endDate 23:59:59"
                // A new date range always restarts at page 1.
                loadPage()
                return
            }

            R.id.aiPicksLay -> {
                AppUtils.startActivity(requireActivity(), AiRecActivity::class.java, false)
            }

            R.id.linkInfoTv -> {
                // The flag passed is true when the user has no phone bound.
                AppUtils.bindPhone(getBaseActivity(), AppCacheData.userInfo().hasPhone().not())
            }

            R.id.timeSelectLay -> {
                toggleExpand()
                return
            }

            R.id.calPrevImg -> {
                this.binding?.calendarView?.e()
                return
            }

            R.id.calNextImg -> {
                this.binding?.calendarView?.d()
                return
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy list and cache objects outlive this call; only their contents are emptied.
        resultList.clear()
        requestCache.clear()
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticker while the page is hidden; onResume starts it again.
        timerDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // Loads only when nothing is listed, resuming is not blocked and the user is logged
            // in.
            if (resultList.isEmpty() && AppCacheData.resumeBlocked.not() && AppCacheData.userInfo().hasLogin()) {
                loadPage()
            }
            // Right after a fresh loadPage the list is still empty, so the countdown then starts
            // from renderList once results arrive.
            if (resultList.isEmpty().not()) {
                lotteryCountDown()
            }
        }
    }

    fun bindGameTabs(lotteryList: ArrayList<LotteryGameBean>) {
        gameTabs.clear()
        // Leading "all games" tab
        gameTabs.add(LotteryGameBean())
        gameTabs.addAll(lotteryList)
        binding?.tabLayout?.removeAllTabs()
        var selectTab: TabLayout.Tab? = null
        gameTabs.forEach { tab ->
            binding?.tabLayout?.let { tabLayout ->
                val newTab = tabLayout.newTab()
                // The tag carries gameType for the tab listener to read.
                newTab.setTag(tab.gameType)
                val iconView =
                    ImageView(requireContext())
                val iconSize = AppUtils.dpToPx(requireActivity(), 33.0f)
                // An empty icon URL uses the built-in all-games icon; any other URL is loaded by
                // Glide with placeholder and error images.
                if (tab.gameIconUrl.isEmpty()) {
                    iconView.setImageResource(R.drawable.ic_all_lottery)
                } else {
                    Glide.with(iconView).load(tab.gameIconUrl)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.ic_loading_img)
                                .error(R.drawable.ic_failed_img)
                                .transform(CenterCrop(), RoundedCorners(AppUtils.dpToPx(requireActivity(), 35.0f)))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(iconView)
                }
                iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                iconView.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
                newTab.setCustomView(iconView)
                tabLayout.addTab(newTab)
                // When several tabs share the requested gameType, the last one wins.
                if (tab.gameType == queryRequest.gameType) {
                    selectTab = newTab
                }
            }
        }
        if (selectTab != null) {
            binding?.tabLayout?.let { tabLayout ->
                tabLayout.postDelayed({ tabLayout.selectTab(selectTab) }, 200)
            }
        }
    }

    fun toggleExpand() {
        // Collapsed animates 0 to 1 and expanded 1 to 0; ExpandAnimationListener applies each
        // value.
        val start = if (!expanded) 0f else 1f
        val end = if (expanded) 0f else 1f
        val animator = ValueAnimator.ofFloat(start, end)
        animator.setDuration(300)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.addUpdateListener(ExpandAnimationListener(this))
        animator.start()
        // Flipping at once means a second click during the animation starts the reverse run from
        // the far end.
        expanded = !expanded
    }

    fun loadPage(loadMore: Boolean = false, showLoading: Boolean = true) {
        // Captured before the request so the consumer can tell whether the tab changed while it
        // was in flight.
        val gameType = queryRequest.gameType
        if (loadMore) {
            // The page number moves before the request is sent, so the copy below carries the new
            // page.
            ++queryRequest.pageNum
        } else {
            queryRequest.pageNum = 1
        }
        addDisposable(
            viewModel.fetchLotteryRecords(AppUtils.deepCopy(queryRequest) as MyLotteryHisQueryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RequestCallback(showLoading, this, 0))
                .doOnTerminate(TerminateAction(true, this))
                .doOnError(RequestCallback(true, this, 1))
                .filter(FilterPredicate(ResponseHandler2(this, 1), 14))
                .filter(FilterWrapper(ResponseTransform(6), 15))
                .map(ResultMapper(ResponseTransform(7), 11))
                .subscribe(
                    DispatchConsumer(LotteryResultConsumer(loadMore, this, gameType), 17),
                    DispatchConsumer(ResponseConsumer(loadMore, this, 2), 18)
                )
        )
        // Posted as soon as the request is started, without waiting for its result.
        AppCacheData.eventBus().postValue(UiEvent(Type.REFRESH_DOTS))
    }
}
