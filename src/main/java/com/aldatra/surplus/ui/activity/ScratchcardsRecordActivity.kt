/*
 * Shows the user's scratch-card records in a pull-to-refresh list, one page at a time. initViews
 * wires the refresh layout and the adapter, then calls loadRecords(false) to fetch page 1. Later
 * pulls and end-of-list loads call loadRecords again, with isMore set for a next page. Each
 * response's records are wrapped into one ScratchRecordBean by addRecordGroup and handed to the
 * adapter: they replace the rows for page 1 and are appended for later pages. recordRequest keeps
 * the page number between calls, while recordGroups is emptied at the start of every load.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.ScratchRecordBean
import com.lanteno.dad.surplus.model.data.beans.ScratchRecordChildrenBean
import com.lanteno.dad.surplus.model.data.beans.request.ScratchRecordRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.ScratchViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import app.binding.RefreshListBinding8
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class ScratchcardsRecordActivity : BaseActivity<ScratchViewModel, RefreshListBinding8>() {

    /**
     * Resolved through Koin's viewModel delegate and returned by createViewModel, so the base
     * class and loadRecords use the same instance.
     */
    private val recordViewModel: ScratchViewModel by viewModel()

    /**
     * One request object lives as long as the screen, so its pageNum carries over from one load to
     * the next.
     */
    val recordRequest by lazy {
        ScratchRecordRequest()
    }

    /**
     * Cleared before every request, so it holds at most the one group built from the latest page,
     * never the whole history.
     */
    val recordGroups by lazy {
        ArrayList<ScratchRecordBean>()
    }

    val adapter by lazy {
        // The cast throws ClassCastException if the factory returns anything other than a
        // ScratchRecordAdapter.
        ActivityAdapterFactory(this, 6).invoke() as ScratchRecordAdapter
    }

    /** Shows (a copy of) the groups built so far: replacing the rows ([replace]) or appending to them. */
    fun showGroups(replace: Boolean) {
        val groupsData = ArrayList(recordGroups)
        if (replace) adapter.reset(groupsData) else adapter.update(groupsData)
    }

    override fun getLayoutId() = R.layout.activity_scratchcards_record


    override fun getTitleText():String {
        return "MY RECORD"
    }

    override fun initData() {
    }

    override fun initViews() {
        setNavigationBarColor2(Color.WHITE)
        BarUtils.setStatusBarLightMode(this@ScratchcardsRecordActivity, true)
        // A pull reloads from page 1; reaching the end loads the next page.
        binding?.refreshLayout?.let { AppUtils.setupRefresh(it) { more -> loadRecords(more) } }
        binding?.recyclerView?.let { AppUtils.initRecyclerView(it) }
        binding?.recyclerView?.adapter = this@ScratchcardsRecordActivity.adapter
        // The first page is requested only after the adapter is attached, so the reset in the
        // response has a list to fill.
        loadRecords(false)
    }

    override fun createViewModel(): BaseViewModel {
        return recordViewModel
    }

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * childsData must not be empty, because the group's date and tickAt are read from its first
     * record; loadRecords calls this only after checking that.
     */
    fun addRecordGroup(childsData: List<ScratchRecordChildrenBean>) {
        ScratchRecordBean().apply {
            date = childsData[DEFAULT_INDEX].createTime
            childrenData = childsData
            groupTickAt = childsData[DEFAULT_INDEX].tickAt
            recordGroups.add(this)
        }
    }

    /**
     * For example, after pages 1 and 2 have loaded, a load-more sets pageNum to 3, and a refresh
     * sets it back to 1 whatever its value was.
     */
    fun loadRecords(isMore: Boolean) {
        if (isMore) {
            recordRequest.pageNum += 1
        } else {
            recordRequest.pageNum = 1
        }
        recordGroups.clear()

        val request = AppUtils.prepareRequest(recordRequest)
        val observable: Observable<BaseResponse<ArrayList<ScratchRecordChildrenBean>>> =
            recordViewModel.gameService.getScratchRecords(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = CommonHelper.onRequestError(
            RequestCallback(true, this, 1),
            CommonHelper.onRequestStart(RequestCallback(false, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        ).filter { checkResponse(it) }
            .subscribe({ response ->
                val records = response.data
                // If a first page is null or empty, the error view replaces the list.
                if (isMore || !records.isNullOrEmpty()) {
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.errorView?.visibility = View.GONE
                    if (!records.isNullOrEmpty()) {
                        addRecordGroup(records)
                    }
                } else {
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.errorView?.visibility = View.VISIBLE
                }
                // The adapter gets a fresh copy rather than recordGroups itself, which the next
                // load clears.
                val groupsData = mutableListOf<ScratchRecordBean>()
                groupsData.addAll(recordGroups)
                if (isMore) {
                    adapter.update(groupsData)
                } else {
                    adapter.reset(groupsData)
                }
                // The page ends the load that asked for it; a short page is the last.
                binding?.refreshLayout?.run { if (isMore) finishLoadMore() else finishRefresh(); if (records.orEmpty().size < recordRequest.pageSize) finishLoadMoreWithNoMoreData() }
            }, {
                it.printStackTrace()
                // Undoes the increment so the next load-more asks for the same page again; a
                // failed request for page 3 leaves pageNum at 2.
                if (isMore) recordRequest.pageNum--
                binding?.refreshLayout?.run { if (isMore) finishLoadMore() else finishRefresh() }
            })
        addDisposable(disposable)
    }
}
