/*
 * A two-tab pager of lottery records, with all results at position 0 and the user's own records at
 * position 1. initView sets up the pager and, only when the cached game list is empty, fetches the
 * games and hands them to the user-records tab. selectTab keeps currentTab, the tab highlight and
 * the pager page in step. onClick and onResume both go through it. onPause passes the pause on to
 * child pages that are still resumed.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.PagerAdapter as FragmentTabAdapter
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.LotteryGameBean
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.handleRequest
import com.lanteno.dad.surplus.utils.wrap
import app.binding.ViewPagerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LotteryRecordsFragment : BaseFragment<AboutViewModel, ViewPagerBinding>() {

    private val tabViews by lazy { arrayListOf<TextView>() }
    @set:JvmName("setCurrentTabValue")
    var currentTab = 0
    /**
     * getInt returns 0 when the key is absent, and the elvis gives 0 when there are no arguments.
     */
    private val defaultTab by lazy { arguments?.getInt("showType") ?: 0 }
    private val lotteryViewModel by lazy { getViewModel<LotteryViewModel>() }


    override fun getLayoutId(): Int = R.layout.fragment_lottery_records


    override fun initView() {
        binding?.pager?.offscreenPageLimit = 0
        // The order of fragmentList sets the page positions that selectTab and onClick rely on,
        // and tabTitles follows the same order.
        binding?.pager?.adapter = FragmentTabAdapter(fragmentList, tabTitles, childFragmentManager)
        binding?.pager?.setCurrentItem(0)
        // A failed fetch is swallowed by the empty error handler, and a response without data is
        // filtered out, so bindGameTabs runs only with a real list.
        if (AppCacheData.lotteryGameList.isEmpty()){
            addDisposable(
                lotteryViewModel.repository.getTopGameRecords(BaseRequest().wrap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .handleRequest(null) { it.successWithData() }
                    .filter { it.data != null }
                    .map { it.data }
                    .subscribe({ games: ArrayList<LotteryGameBean> ->
                        myRecordsFragment.bindGameTabs(games)
                    }, { })
            )
        }
        // This only records the tab; onResume's selectTab(currentTab) applies it to the views and
        // the pager.
        this.currentTab = defaultTab
    }

    /**
     * Created lazily with defaultTab, so it reads the "showType" argument the first time it is used.
     */
    val myRecordsFragment by lazy { LotteryController.newInstance(defaultTab) }
    val allRecordsFragment by lazy { LotteryResultsFragment() }

    private val fragmentList by lazy {
        arrayListOf<Fragment>(allRecordsFragment, myRecordsFragment)
    }

    private val tabTitles by lazy {
        listOf(
            getString(R.string.allRecords),
            getString(R.string.my_records)
        )
    }

    override fun onFirstVisible() {
    }

    /** [selectTab] under the name the records tasks (TabUpdateTask) use. */
    fun setCurrentTab(pos: Int) = selectTab(pos)

    fun selectTab(pos: Int) {
        currentTab = pos
        binding?.apply {
            myRecords.isSelected = pos == 1
            // Example: pos 1 selects myRecords and makes its text bold, while allRecords is
            // deselected and gets the default typeface.
            myRecordsText.typeface = if (pos == 0) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            allRecords.isSelected = pos == 0
            allRecords.typeface = if (pos == 1) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            // Posted to the pager's queue, so the page switch runs after the current layout pass.
            pager.post { pager.currentItem = pos }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.allRecords -> {
                // A tap on the tab that is already selected is ignored.
                if (currentTab != 0) {
                    selectTab(0)
                }
            }
            R.id.myRecords -> {
                if (currentTab != 1) {
                    selectTab(1)
                }
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // isResumed is checked before each direct onPause call, so a child that is not resumed is
        // left alone.
        if (allRecordsFragment.isResumed) {
            allRecordsFragment.onPause()
        }
        if (myRecordsFragment.isResumed) {
            myRecordsFragment.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored tab on every resume, including the first, where it applies
        // defaultTab from initView.
        selectTab(currentTab)
        AnnouncementUtils.show(baseActivity)
    }

}
