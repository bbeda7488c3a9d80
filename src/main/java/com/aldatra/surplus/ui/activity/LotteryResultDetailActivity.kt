/*
 * Shows the draw history of one lottery game, chosen by the game type in the launching intent, and
 * lets the user filter it by a preset period or by a calendar date range. One lazily built query
 * request holds the period, time bounds and page number. applyQueryMode and the date panel's OK
 * button write into it, and queryLotteryHistory sends it, resetting or advancing the page and
 * telling its result handlers whether the page is a reload. animateExpand opens and closes the
 * filter panel, with the expanded flag tracking its state. Each resume reloads page one, fetches
 * the newest draw and starts a one-second ticker, which onPause stops.
 */
package com.aldatra.surplus.ui.activity

import com.aldatra.surplus.ui.activity.ActivityToastGuard as ResponseChecker
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import functions.FilterPredicate
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis
import com.lanteno.dad.surplus.model.data.beans.request.LotteryOpenHisQueryRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import app.binding.CalendarPageBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import functions.FilterPredicate as ResultFilter
import com.aldatra.surplus.ui.activity.ErrorLogger as ResultMapperFactory
import com.lanteno.dad.surplus.ui.base.ForwardFunction as DeferredAction
import com.aldatra.surplus.ui.activity.AnimationUpdateListener as ExpandUpdateListener
import com.lanteno.dad.surplus.ui.base.ForwardConsumer as FunctionWrapper
import com.aldatra.surplus.ui.activity.AppBackgroundTask as DelayedRunnable
import app.adapter.BaseAdapter2 as BaseAdapter2

class LotteryResultDetailActivity : BaseActivity<LotteryViewModel, CalendarPageBinding>() {
    
    /**
     * Falls back to an empty string when the intent or extra is missing, so game lookups by this
     * type then match only a game whose type is empty.
     */
    val gameType: String by lazy { intent?.getStringExtra(Const.KEY_GAME_TYPE) ?: "" }
    /**
     * Holds only the day, so when it formats a Calendar the hours, minutes and seconds set on that
     * Calendar do not appear in the text.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    @JvmField val monthFormat = lazy { SimpleDateFormat("MMMM , yyyy", Locale.getDefault()) }
    /** A draw's date and time on the records page (LotteryRecordsLoadCallback). */
    @JvmField val dateTimeFormat = lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
    /** What the countdown shows once betting on the latest draw has closed. */
    @JvmField val comingSoonText = "Come soon"
    /**
     * The single request object shared by every history query; its pageNum carries paging state
     * from one call to the next.
     */
    @get:JvmName("queryRequestLazy")
    private val queryRequest: LotteryOpenHisQueryRequest by lazy { LotteryOpenHisQueryRequest(gameType) }
    /**
     * Read by the bet button, which does nothing while this is null.
     */
    @JvmField
    var latestResult: LotteryOpenHis? = null
    /**
     * True while the filter panel is open; only the collapse/toggle branch of animateExpand flips
     * it.
     */
    var expanded = false
    val monthNames: Array<String> by lazy { resources.getStringArray(R.array.timeArray0) }
    /**
     * Starts at MODE_ALL, and applyQueryMode ignores a call whose mode equals this value.
     */
    var queryMode = MODE_ALL
    var currentYear = 0
    var currentMonth = 0
    var currentDay = 0
    /**
     * Number of days the computed start date lies before today when applyQueryMode is given a
     * period of zero or less; a positive period overwrites it.
     */
    var periodDays = 30
    /**
     * Combined with fixed times of day when the OK button applies a custom range.
     */
    var startDate = ""
    var endDate = ""
    val historyAdapter by lazy { LotteryResultDetailSupplier(this, 3).invoke() as BaseAdapter2 }

    /** The draw results the list shows. */
    @JvmField
    val weekLabels = lazy { ArrayList<LotteryOpenHis>() }

    /** Heights the expand animations scale (footer, header) and the last calendar height. */
    var currentPage = 0
    var pageSize = 0
    var totalPages = 0
    val comeSoonText = "Come soon"
    /**
     * Kept separately so the ticker can be stopped on pause and replaced on resume, which leaves
     * at most one ticker running.
     */
    var refreshDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_lottery_result_detail

    override fun initViews() {
        // Loads the icon only if the cached game list has an entry for this game type; otherwise
        // the icon view is left unchanged.
        AppCacheData.lotteryGames().find { it.gameType == gameType }?.let { gameData ->
            Glide.with(this)
                .load(gameData.gameIconUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_loading_img)
                        .error(R.drawable.ic_failed_img)
                        .transform( CenterCrop(), RoundedCorners(AppUtils.dp2px(this, 40f)) )
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .into(binding?.todayIcon!!)
        }
    }


    override fun initData() {
        binding?.tabGroup?.setOnCheckedChangeListener(LotteryResultDetailListener(this))
        
        // Both runnables wait 200 ms so the layouts have been laid out before they run.
        binding?.footerLayout?.let { it.postDelayed(IndexUiUpdater(this, it, 5), 200) }
        binding?.headerLayout?.postDelayed(DelayedRunnable(2), 200)

        val calendar = Calendar.getInstance(Locale.getDefault())
        // Calendar.MONTH counts from zero, so monthNames must list the months in order starting
        // with the first.
        binding?.monthTv?.text = monthNames[calendar.get(Calendar.MONTH)] + " , " + calendar.get(Calendar.YEAR)
        binding?.calendar?.let {
            // The selectable range runs from this day one year ago to today; one is added to each
            // month because Calendar.MONTH counts from zero.
            it.setRange(
                calendar.get(Calendar.YEAR) - 1,
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            it.c()
            it.setOnMonthChangeListener(LotteryResultDetailListener(this))
            it.setOnCalendarRangeSelectListener(LotteryResultDetailListener(this))
        }

        binding?.recyclerView?.let { AppUtils.setupRecyclerView(it, true) }
        binding?.recyclerView?.adapter = historyAdapter
        // The same listener class serves the tabs, the calendar and the refresh layout.
        binding?.refreshLayout?.let { AppUtils.setupRefreshLayout(it, LotteryResultDetailListener(this)) }
    }

    override fun createViewModel(): BaseViewModel = viewModel
    
    /**
     * A positive period queries at once with no explicit time bounds; zero or less only sets a
     * date range ending today, and no query is sent from this branch.
     */
    fun applyQueryMode(period: Int, mode: Int) {
        if (queryMode != mode) {
            if (period > 0) {
                periodDays = period
                binding?.countTv?.text = "Within $period"
                queryRequest.period = period
                queryRequest.startTime = ""
                queryRequest.endTime = ""
                queryLotteryHistory(loadMore = false)
            } else {
                // With periodDays at 30, endTime becomes today's date and startTime the date 30
                // days earlier, both without a time part, since dateFormat keeps only the day.
                queryRequest.apply {
                    this.period = 0
                    val currentCal = Calendar.getInstance(Locale.getDefault())
                    currentCal.set(Calendar.HOUR_OF_DAY, 23)
                    currentCal.set(Calendar.MINUTE, 59)
                    currentCal.set(Calendar.SECOND, 59)
                    endTime = dateFormat.format(currentCal.time)


                    currentCal.add(Calendar.DAY_OF_YEAR, -periodDays)
                    currentCal.set(Calendar.HOUR_OF_DAY, 0)
                    currentCal.set(Calendar.MINUTE, 0)
                    currentCal.set(Calendar.SECOND, 0)
                    startTime = dateFormat.format(currentCal.time)
                    this.period = 0
                }
            }
            // Mode 3 takes the expand branch of animateExpand; every other mode takes the
            // collapse/toggle branch.
            animateExpand(mode == 3)
            // Updated only after the animation starts, because animateExpand checks the previous
            // mode when deciding whether to collapse the header.
            queryMode = mode
        }
    }
    
    fun getQueryRequest(): LotteryOpenHisQueryRequest = queryRequest
    
    /**
     * A reload resets pageNum to 1, and loading more increments it; the request is sent on the IO
     * scheduler and its results are handled on the main thread.
     */
    fun queryLotteryHistory(loadMore: Boolean) {
        if (loadMore) {
            queryRequest.pageNum += 1
        } else {
            queryRequest.pageNum = 1
        }
        
        val observable = viewModel.repository.getLotteryOpenHistory(AppUtils.prepareRequest(queryRequest))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Loading is shown around the request, and the terminate action runs whether the request
        // succeeds or fails.
        val withLoading = CommonHelper.withLoading(RequestCallback(true, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        // The error handler wraps the loading stream, and two filters and a map then run before
        // the subscribers; both subscribers receive loadMore so they can tell a reload from an
        // appended page.
        val disposable = CommonHelper.withErrorHandler(RequestCallback(true, this, 1), withLoading)
            .filter(FilterPredicate(ResponseChecker(this, 9), 14))
            .filter(ResultFilter(ResultMapperFactory(17), 18))
            .map(DeferredAction(ResultMapperFactory(20), 13))
            .subscribe(
                FunctionConsumer(LotteryHistoryPageHandler(loadMore, this, 0), 25),
                FunctionConsumer(LotteryHistoryPageHandler(loadMore, this, 1), 26)
            )
        // Registered so the request can be disposed with the activity's other subscriptions.
        addDisposable(disposable)
    }


    /**
     * Passing false toggles the panel: it turns the close icon by 180 degrees and runs progress
     * between 0 and 1 in the matching direction. Passing true only runs progress from 0 to 1 and
     * leaves expanded unchanged.
     */
    fun animateExpand(expand: Boolean) {
        if(!expand) {
            val startRotation = if (expanded) -180f else 0f
            val endRotation = if (expanded) 0f else -180f
            val rotateAnimation = RotateAnimation(
                startRotation, endRotation,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 300
            // Keeps the icon at its end angle after the rotation instead of snapping back.
            rotateAnimation.fillAfter = true
            binding?.closeIcon?.startAnimation(rotateAnimation)

            val startProgress = if (expanded) 1f else 0f
            val endProgress = if (expanded) 0f else 1f

            val animator = ValueAnimator.ofFloat(startProgress, endProgress)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(ExpandUpdateListener(this, 0))
            animator.start()
            expanded = !expanded
            // Outside mode 3 the header is forced to zero height, but only when it is not already
            // zero, which avoids a needless layout pass.
            if (queryMode != 3) {
                binding?.headerLayout?.let {
                    if (it.height != 0) {
                        val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                        layoutParams.height = 0
                        it.layoutParams = layoutParams
                    }
                }
            }
        }else{
            val startAnimator = ValueAnimator.ofFloat(0f, 1f)
            startAnimator.duration = 300
            startAnimator.interpolator = AccelerateDecelerateInterpolator()
            startAnimator.addUpdateListener(ExpandUpdateListener(this, 1))
            startAnimator.start()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // These views all toggle the filter panel.
            R.id.titleMenu, R.id.titleMenuImg, R.id.timeSelectLay -> animateExpand(false)
            R.id.calPrevImg -> binding?.calendar?.e()
            R.id.calNextImg -> binding?.calendar?.d()
            R.id.timeOkBtn -> {
                animateExpand(false)
                binding?.countTv?.text = "$startDate ~ $endDate"
                // Whole-day bounds make the custom range include every draw on both its first and
                // last day.
                queryRequest.startTime = "$startDate 00:00:00"
                queryRequest.endTime = "$endDate 23:59:59"
                queryLotteryHistory(loadMore = false)
            }
            R.id.lotteryBetBtn -> {
                val gameConfig = AppCacheData.lotteryGames().find { it.gameType == gameType }
                if (gameConfig != null) {
                    // A nonzero status blocks betting, and the status message is shown only when
                    // it is not empty.
                    if (gameConfig.gameStatus != 0) {
                        if (gameConfig.statusMsg.isNotEmpty()) {
                            showToast(gameConfig.statusMsg)
                        }
                    } else {
                        val result = latestResult
                        // Requires a latest draw to be known and skips repeated taps before moving
                        // on to the wallet transfer step.
                        if (result != null && !AppUtils.isFastClick(view)) {
                            userTransferWallet(true, true, CountdownHandler(this, result, 6))
                        }
                    }
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false turns off the light status-bar mode for this screen.
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown ticker while the screen is hidden.
        refreshDisposable?.dispose()
    }
    override fun onResume() {
        super.onResume()
        // Every resume reloads the history from page one.
        queryLotteryHistory(false)

        // Asks for a single record with queryNext set to 1 and no period filter; this request is
        // separate from the shared history request.
        val request = AppUtils.prepareRequest(
            LotteryOpenHisQueryRequest(gameType = gameType, queryNext = 1, pageSize = 1, period = 0)
        )
        val observable = viewModel.repository.getLotteryOpenHistory(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val withLoading = CommonHelper.withLoading(RequestCallback(false, null, 0), observable)
            .doOnTerminate(TerminateAction(true, null))
        val disposable = CommonHelper.withErrorHandler(RequestCallback(true, null, 1), withLoading)
            .filter(FilterPredicate(ResponseProcessor(1), 14))
            .filter(ResultFilter(ResultMapperFactory(21), 17))
            .map(DeferredAction(ResultMapperFactory(18), 12))
            .subscribe(
                FunctionConsumer(LotteryResultConsumer2(this, 0), 22),
                FunctionConsumer(ResultMapperFactory(19), 23)
            )
        addDisposable(disposable)
        
        // Disposes any ticker left from an earlier resume before the new one starts.
        refreshDisposable?.dispose()
        // Ticks once per second on the main thread to drive the draw countdown
        refreshDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionConsumer(LotteryResultConsumer2(this, 1), 24),
                FunctionWrapper(Throwable::printStackTrace, 18)
            )
        // Also added to the shared subscriptions so the ticker is disposed with the activity even
        // if onPause does not run.
        refreshDisposable?.let { addDisposable(it) }

    }


    companion object {
        const val MODE_ALL = 0
        
    }
}
