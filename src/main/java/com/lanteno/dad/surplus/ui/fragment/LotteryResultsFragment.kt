/*
 * Shows lottery draw results grouped by day, for a date range and a set of chosen lotteries. On
 * resume it first fetches the lottery configurations if none are held yet; otherwise it queries
 * the draws, and pull-to-refresh queries again. The request is built once, lazily, covering the
 * first day of the current month through today. queryResults overwrites only its lotteryType, with
 * the comma-joined selected types. Responses pass through an Rx chain of checks and mappers into
 * LotteryCallbacks, which the adapters read through cache and the config lists. The date and
 * lottery popups come from LotteryFragmentSupplier.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.LottConfig
import com.lanteno.dad.surplus.model.data.beans.LotteryNper
import com.lanteno.dad.surplus.model.data.beans.request.LotteryNperListReq
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.dp2px
import com.lanteno.dad.surplus.utils.makeGone
import com.lanteno.dad.surplus.utils.makeVisible
import com.lanteno.dad.surplus.utils.setLinearOrientation
import com.lanteno.dad.surplus.utils.setupRefresh
import app.adapter.BaseAdapter2
import app.binding.RefreshListBinding2
import functions.FilterPredicate
import app.popup.LotteryListAdapter
import app.popup.LotteryPickAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class LotteryResultsFragment :
    BaseFragment<AboutViewModel, RefreshListBinding2>() {
    /**
     * When true, the next onResume loads nothing and resets it to false, so exactly one resume is
     * skipped.
     */
    var skipNextLoad: Boolean = false

    /** Set when the records page returns to this tab; every resume queries again anyway. */
    var pendingRefresh: Boolean = false

    private val viewModel: LotteryViewModel by lazy { getViewModel<LotteryViewModel>() }
    /**
     * Locale.US keeps the digits ASCII whatever the device locale is. The display format below
     * uses the same locale for the same reason.
     */
    val apiDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    val displayDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy", Locale.US) }

    // 查询参数
    val request by lazy {
        // Both calendars are read once, on the first access to request, so the range does not move
        // forward on later resumes.
        val today = Calendar.getInstance()
        // Only the day of the month changes, so this keeps today's time of day; only the date part
        // is formatted.
        val firstDayOfMonth = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // This is only a starting value, because queryResults replaces lotteryType before every
        // request.
        val defaultLottery = "11"
        LotteryNperListReq(
            lotteryType = defaultLottery,
            drawStartTime = apiDateFormat.format(firstDayOfMonth.time),
            drawEndTime = apiDateFormat.format(today.time)
        )
    }

    /**
     * The same list object is handed to resultAdapter, so whatever fills it changes what the
     * result list shows.
     */
    val cache: ArrayList<Any> by lazy { ArrayList<Any>() }
    private val resultCache by lazy { HashMap<Int, ArrayList<LotteryNper>>() }
    /**
     * Built on first use, which needs an attached activity because of requireActivity.
     */
    private val resultAdapter: LotteryGroupAdapter by lazy {
        LotteryGroupAdapter(this, requireActivity(), cache, R.layout.lottery_results_group_item)
    }
    private val datePopupHelper: LotteryListAdapter by lazy {
        // The cast throws if supplier kind 7 returns anything other than a LotteryListAdapter.
        LotteryFragmentSupplier(this, 7).invoke() as LotteryListAdapter
    }

    val lotteryConfigs by lazy { ArrayList<LottConfig>() }
    val selectedConfigs by lazy { ArrayList<LottConfig>() }
    val selectedAdapter: BaseAdapter2 by lazy {
        // Shows selectedConfigs, so changes to that list appear here once the adapter is notified.
        BaseAdapter2(requireActivity(), selectedConfigs, R.layout.selected_lottery_item, LotteryClickHandler(this, 0))
    }
    val lotteryPopupHelper: LotteryPickAdapter by lazy {
        LotteryFragmentSupplier(this, 4).invoke() as LotteryPickAdapter
    }

    override fun initView() {
		binding?.apply {
            this.listRecycler.setLinearOrientation(true)
            this.listRecycler.adapter = this@LotteryResultsFragment.resultAdapter

            // The !! cannot trip here, because both dates were written by apiDateFormat and parse
            // back with it.
            val startDate =
                displayDateFormat.format(apiDateFormat.parse(request.drawStartTime)!!)
            val endDate =
                displayDateFormat.format(apiDateFormat.parse(request.drawEndTime)!!)
            // The empty-state text shows the queried range as start~end in display form.
            this.emptyText.text = "$startDate~$endDate"

            this.gridRecycler.setLinearOrientation(false)
            this.gridRecycler.adapter = this@LotteryResultsFragment.selectedAdapter
        }

		// Load-more is off and refresh ignores its Boolean, so every pull re-runs the full query.
		binding?.refreshLayout
			?.setEnableLoadMore(false)
		binding?.refreshLayout
			?.setupRefresh { _: Boolean -> queryResults() }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lottery_results
    }

    /** The day groups of draws that the result list shows. */
    fun groupList(): ArrayList<Any> = cache

    // The names ListResultConsumer (the first commit's form of LotteryCallbacks) reads: the
    // lotteries, the selected ones, the day groups, their adapter, and the query of the draws.
    fun getGames() = lotteryConfigs
    /**
     * getAllGames returns the selected list and getGames returns the full one.
     */
    fun getAllGames() = selectedConfigs
    fun getGroups() = cache
    /**
     * Reading value builds resultAdapter if it is not built yet, which requires an attached
     * activity.
     */
    @JvmField val groupAdapterLazy: Lazy<LotteryGroupAdapter> = lazy { resultAdapter }
    fun updateContent() = queryResults()

    override fun onFirstVisible() {

    }

    fun queryResults() {
        // The selection comes from each config's selected flag, not from selectedConfigs.
        val selected = lotteryConfigs.filter { it.selected }
        // With nothing selected, no request is sent and only the toast appears.
        if (selected.isEmpty()) {
            showToast("Please select at least one lottery")
            return
        }
        // Joins the types with commas. For example, types 11, 12 and 15 give "11,12,15".
        val builder = StringBuilder()
        selected.forEachIndexed { index, lottery ->
            builder.append(lottery.lotteryType)
            if (index != selected.size - 1) {
                builder.append(",")
            }
        }
        // This mutates the shared request, so the date range set on first build is kept.
        request.lotteryType = builder.toString()
        val observable = viewModel.acquireLotteryNper(request)
        // RequestCallback kind 0 runs when the request starts, and TerminateAction runs on success
        // or error. Responses that fail either filter never reach LotteryCallbacks kind 1. Errors
        // go to kind 2.
        val started = CommonHelper.withStartCallback(RequestCallback(true, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        val disposable = CommonHelper.withErrorCallback(RequestCallback(true, this, 1), started)
            .filter(FilterPredicate(ResponseCheck(this, 1), 14))
            .filter(FilterPredicate(ResponseFunctions(4), 13))
            .map(MapperAdapter(ResponseFunctions(5), 10))
            .subscribe(
                ForwardingConsumer(LotteryCallbacks(this, 1), 15),
                ForwardingConsumer(LotteryCallbacks(this, 2), 16)
            )
        // Registers the subscription with the fragment's disposables instead of leaving it
        // untracked.
        addDisposable(disposable)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.dateSelectLay -> {
                // Show the date popup just below the clicked view
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Gives the bottom edge of the view on screen plus 5dp. For example, top 400px,
                // height 120px and a density of 2 give 400 + 120 + 10 = 530.
                val y = location[1] + view.measuredHeight + view.context.dp2px(5f)
                // Gravity 0 with x 0 places the popup at the left screen edge. If popupWindow is
                // null, nothing shows.
                datePopupHelper.popup.popupWindow?.showAtLocation(view, 0, 0, y)
            }

            R.id.lottSelectLay -> {
                lotteryPopupHelper.showAt(view)
            }

            R.id.lotteryIndicator -> {
                // Only the sizes are compared. If they differ, the indicator selects every
                // lottery, restores the header views and re-queries; if they match, it opens the
                // lottery picker anchored at bottomLayout.
                if (selectedConfigs.size != lotteryConfigs.size) {
                    binding?.apply {
                        this.titleText.makeVisible()
                        this.emptyImage.makeGone()
                        this.confirmText.makeGone()
                        this.gridRecycler.makeGone()
                        this.closeImage.setImageResource(R.drawable.ic_select_arrow)
                    }
                    // Both the flags and selectedConfigs are updated, because queryResults reads
                    // the flags while selectedAdapter reads the list.
                    lotteryConfigs.forEach { it.selected = true }
                    selectedConfigs.clear()
                    selectedConfigs.addAll(lotteryConfigs)
                    queryResults()
                } else {
                    binding?.bottomLayout?.let {
                        lotteryPopupHelper.showAt(it)
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Empties both lists the fragment holds.
        cache.clear()
        resultCache.clear()
    }

    override fun onResume() {
        super.onResume()
        if (!skipNextLoad) {
            // Without configs, queryResults would only show its toast, so the configs are fetched
            // first and handed to LotteryCallbacks kind 0. Errors go to ResponseFunctions(3).
            if (lotteryConfigs.isEmpty()) {
                val observable = viewModel.acquireLotteryConfig()
                val started = CommonHelper.withStartCallback(RequestCallback(true, this, 0), observable)
                    .doOnTerminate(TerminateAction(true, this))
                val disposable = CommonHelper.withErrorCallback(RequestCallback(true, this, 1), started)
                    .filter(FilterPredicate(ResponseCheck(this, 0), 14))
                    .filter(FilterPredicate(ResponseFunctions(1), 12))
                    .map(MapperAdapter(ResponseFunctions(2), 9))
                    .subscribe(
                        ForwardingConsumer(LotteryCallbacks(this, 0), 14),
                        ForwardingConsumer(ResponseFunctions(3), 2)
                    )
                addDisposable(disposable)
            } else {
                // Later resumes query again with the current selection and the range fixed at
                // first build.
                queryResults()
            }
        } else {
            skipNextLoad = false
        }
    }

}
