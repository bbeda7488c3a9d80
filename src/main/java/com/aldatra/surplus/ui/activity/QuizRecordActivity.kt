/*
 * Shows the player's bet records page by page, grouped by round. loadRecords fetches a page with
 * the shared QuizRecordRequest and cuts runs of consecutive records with equal tickAt into groups
 * through addRecordGroup. The groups go to the adapter, replacing its rows on a refresh and
 * appending on a load-more. recordList holds only the groups of the page being loaded, because it
 * is cleared at the start of each load.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.QuizRecordBean
import com.lanteno.dad.surplus.model.data.beans.QuizRecordChildrenBean
import com.lanteno.dad.surplus.model.data.beans.request.QuizRecordRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.initRecyclerView
import com.lanteno.dad.surplus.utils.setupRefresh
import com.lanteno.dad.surplus.utils.signRequest
import app.binding.RefreshRecordsBinding

class QuizRecordActivity : BaseActivity<LotteryViewModel, RefreshRecordsBinding>() {
    companion object {
        /** Markers the app's merged lambda classes read; their values are not used. */
        const val DEFAULT_PAGE_SIZE = 0
        const val DEFAULT_STATE = 0
    }


    /**
     * The page number lives here between loads, so a load-more continues from the last page
     * requested.
     */
    private val requestParams by lazy { QuizRecordRequest() }
    val recordList by lazy { arrayListOf<QuizRecordBean>() }
    /**
     * The factory's result is cast, so if it returns any other type, the first use in initViews
     * throws ClassCastException.
     */
    private val recordAdapter by lazy { ActivityAdapterFactory(this, 5).invoke() as QuizRecordAdapter }

    override fun getTitleText(): String {
        return "MY RECORD"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quiz_record
    }

    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initViews() {
        binding?.refreshLayout?.setupRefresh {
            loadRecords(it)
        }
        binding?.recordsRv?.initRecyclerView()
        binding?.recordsRv?.adapter = recordAdapter

        // The first page is loaded as a refresh when the screen opens.
        loadRecords(false)
    }

    override fun initData() {
    }

    /** Shows the groups built so far: replacing the rows ([replace]) or appending to them. */
    fun showGroups(replace: Boolean) {
        if (replace) recordAdapter.setData(recordList) else recordAdapter.addData(recordList)
    }

    /**
     * The list must not be empty, since list[0] would throw. The group's date and tickAt come from
     * its first record, and loadRecords passes only runs that share one tickAt.
     */
    fun addRecordGroup(list: List<QuizRecordChildrenBean>) {

        val quizRecordBean = QuizRecordBean()
        quizRecordBean.date = list[0].createTime
        quizRecordBean.childrenData = list
        // 当前统计的对应的一期的tickAt
        quizRecordBean.groupTickAt = list[0].tickAt
        recordList.add(quizRecordBean)
    }

    fun loadRecords(loadMore: Boolean) {
        // A load-more moves to the next page, and a refresh starts again at page 1.
        if (loadMore) requestParams.pageNum++ else requestParams.pageNum = 1
        // Clearing happens before the request, so the callback adds only this page's groups.
        recordList.clear()
        addDisposable(viewModel.getQuizRecords(signRequest(requestParams))
            .setupRxThread()
            .handleLoading()
            .filterResponse()
            .subscribe({ response ->
                val records = response.data?.list
                if (!records.isNullOrEmpty()) {
                    // 按期（tickAt）分组
                    var start = 0
                    // With tickAt values [5,5,7], i=2 differs from record 0 and adds group [0,2),
                    // then i=3 reaches the end and adds [2,3). Equal tickAt values that are not
                    // adjacent become separate groups.
                    for (i in 1..records.size) {
                        // Checking i == size first keeps records[i] from reading past the end on
                        // the last step.
                        if (i == records.size || records[i].tickAt != records[start].tickAt) {
                            addRecordGroup(records.subList(start, i))
                            start = i
                        }
                    }
                }
                // The adapter copies the page: a refresh replaces its rows, a load-more appends.
                if (loadMore) recordAdapter.addData(recordList) else recordAdapter.setData(recordList)
                // The page ends the load that asked for it; a short page is the last.
                binding?.refreshLayout?.run { if (loadMore) finishLoadMore() else finishRefresh(); if (records.orEmpty().size < requestParams.pageSize) finishLoadMoreWithNoMoreData() }
            }, {
                it.printStackTrace()
                // The page number is rolled back so the next load-more asks for the same page
                // again.
                if (loadMore) requestParams.pageNum--
                binding?.refreshLayout?.run { if (loadMore) finishLoadMore() else finishRefresh() }
            }))
    }
}
