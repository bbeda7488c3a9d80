/*
 * Shows the lottery groups of one category in two lists: a group strip, and a lottery list whose
 * rows carry each group's child games. loadGames rebuilds the shared dataList from AppCacheData
 * once at start and again whenever the game list LiveData emits, at most once per 200 ms burst. It
 * then marks a selected group and scrolls to it. Scrolling moves selectedPosition to the first
 * visible row. refreshCountdowns, run on each resume, steps every countdown item held in adapters
 * down by one.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils
import app.adapter.BaseAdapter2
import app.adapter.TopSmoothScroller
import app.binding.DualRecyclerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeLotteryFragment : BaseFragment<LotteryViewModel, DualRecyclerBinding>() {

    private val viewModel : LotteryViewModel by viewModel()

    /** The tab's category: the lottery groups shown are its children. */
    val filterGroup: Int by lazy { requireArguments().getInt("categoryId") }

    /**
     * lotteryAdapter holds this same list. loadGames therefore clears and refills it in place
     * rather than replacing it.
     */
    val dataList by lazy {
        ArrayList<AllGameBean>()
    }

    private val groupAdapter by lazy {
        HomeLotteryProvider(this, 2).invoke() as BaseAdapter2
    }

    private val lotteryAdapter by lazy {
        HomeLotteryAdapter(this, requireContext(), dataList, R.layout.item_lottery_group)
    }

    @JvmField
    var selectedPosition = 0

    // Adapters whose items show a running countdown
    val adapters by lazy {
        arrayListOf<BaseAdapter2>()
    }

    /**
     * Debounce flag: true while a delayed reload is scheduled and has not yet run.
     */
    @JvmField
    var pendingRefresh = false
    private val emptyText = "Come soon"

    override fun initView() {
        binding?.let {
            AppUtils.setupRecycler(it.firstList, false)
            it.firstList.adapter = groupAdapter
            AppUtils.setupRecycler(it.lotteryRec, true)
            it.lotteryRec.adapter = lotteryAdapter
            it.lotteryRec.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    syncSelectedByVisibleAnchor()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        syncSelectedByVisibleAnchor()
                    }
                }
            })
        }
        AppCacheData.gameListLiveData().apply {
            observe(this@HomeLotteryFragment) {
                // Only the first emission in a window schedules a reload. Later ones are dropped
                // until it runs, so a burst of updates causes one rebuild.
                if (!pendingRefresh) {
                    pendingRefresh = true
                    binding?.lotteryRec?.postDelayed({
                        pendingRefresh = false
                        loadGames()
                    }, 200L)
                }
            }
        }
        // Initial load, so the lists fill without waiting for the LiveData.
        loadGames()
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_lottery
    }

    fun refreshCountdowns() {
        adapters.forEach { adapter ->
            adapter.dataList.forEachIndexed { index, item ->
                item as AllGameBean
                // Only items with countdown 1 tick. All others fall through to the placeholder
                // text.
                if (item.countdown == 1) {
                    if (item.expire > 0L) {
                        item.expire -= 1L
                        item.countdownStr = AppUtils.formatCountdown(item.expire)
                        // The new text is passed as a payload, so an adapter that handles payloads
                        // can update the row without a full rebind.
                        adapter.notifyItemChanged(index, item.countdownStr)
                    } else if (item.gameType.contains("digit") && item.gameType.contains("game")) {
                        val expire = when (item.gameType) {
                            "digit3game" -> 179
                            "digit5game" -> 299
                            else -> 59
                        }
                        item.expire = expire.toLong()
                        item.countdownStr = AppUtils.formatCountdown(item.expire)
                        adapter.notifyItemChanged(index, item.countdownStr)
                    } else if (item.countdownStr != emptyText) {
                        item.countdownStr = emptyText
                        adapter.notifyItemChanged(index, item.countdownStr)
                    }
                } else if (item.countdownStr != emptyText) {
                    item.countdownStr = emptyText
                    adapter.notifyItemChanged(index, item.countdownStr)
                }
            }
        }
    }
    
    private fun loadGames() {
        dataList.clear()
        dataList.addAll(
            AppCacheData.allGameList()
                .filter { it.filterGroup(filterGroup) }
                .sortedWith(AllGameOrderNumComparator()))
        dataList.forEachIndexed { index, lotteryBean ->
            lotteryBean.index = index
            // Reuses the existing groupGames list when present, else creates one.
            lotteryBean.groupGames?.clear() ?: kotlin.run {
                lotteryBean.groupGames = arrayListOf()
            }
            lotteryBean.groupGames?.addAll(
                AppCacheData.allGameList().filter { item -> item.parentId == lotteryBean.categoryId }
                    .distinctBy { item -> item.gameId }
                    .sortedWith(AllGameOrderComparator()))
            // If several groups are selected, the last one's index wins.
            if (lotteryBean.selected()) {
                selectedPosition = index
            }
        }
        // Falls back to the first group so that exactly one appears selected when none was.
        if (dataList.isNotEmpty() && dataList.none { item -> item.selected() }) {
            dataList[0].selectFlag = 1
        }
        groupAdapter.notifyDataSetChanged()
        lotteryAdapter.notifyDataSetChanged()
        // The delay lets the lists lay out first. The isAdded check stops requireContext in
        // scrollToPosition from throwing after the fragment detaches.
        if (selectedPosition != 0) {
            binding?.lotteryRec?.postDelayed({ if (isAdded) scrollToPosition(selectedPosition) }, 200)
        }
    }

    fun scrollToPosition(position: Int) {
        val scroller = TopSmoothScroller(this.requireContext())
        scroller.targetPosition = position
        binding?.lotteryRec?.layoutManager?.startSmoothScroll(scroller)
    }

    private fun syncSelectedByVisibleAnchor() {
        val layoutManager = binding?.lotteryRec?.layoutManager as? LinearLayoutManager ?: return
        val anchorPosition = layoutManager.findFirstVisibleItemPosition()
        if (anchorPosition != RecyclerView.NO_POSITION && selectedPosition != anchorPosition) {
            // Ignores positions beyond dataList, so selectedPosition always stays a valid index
            // into it.
            if (anchorPosition in 0 until dataList.size) {
                selectedPosition = anchorPosition
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCountdowns()
    }

    override fun onClick(v: View) {

    }
}
