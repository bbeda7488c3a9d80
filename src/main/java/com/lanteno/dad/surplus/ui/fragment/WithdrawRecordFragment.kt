/*
 * A paged list of withdrawal records with pull-to-refresh and load-more. initView wires the
 * refresh layout to loadRecords and loads the first page. loadRecords moves the shared pageRequest
 * cursor, fills or extends the adapter on success and undoes the page step on error. The first
 * time the fragment becomes visible, it clears the withdraw red dot on the server if the cached
 * dot data shows one.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CloseRedDotRequest
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.WithdrawRecordBean
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.handleRequest
import com.lanteno.dad.surplus.utils.setupRecycler
import com.lanteno.dad.surplus.utils.setupRefresh
import com.lanteno.dad.surplus.utils.wrap
import app.binding.RefreshListBinding7
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawRecordFragment : BaseFragment<PayMethodViewModel, RefreshListBinding7>() {

    private val withdrawViewModel: PayMethodViewModel by viewModel()
    private val redDotViewModel: LotteryViewModel by viewModel()
    private val pageRequest by lazy { BaseRequestPageBean() }
    /**
     * The supplier is asked for kind 1 and its result is cast; any other adapter type throws
     * ClassCastException on first access.
     */
    val adapter: WithdrawRecordAdapter by lazy { RecordAdapterSupplier(this, 1).invoke() as WithdrawRecordAdapter }
    /**
     * Read from AppCacheData once, when the fragment is created; later cache changes do not reach
     * this field unless it is reassigned.
     */
    var compensationConfig: CompensationConfig? = AppCacheData.compensationConfig

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_record

    override fun initView() {
        binding?.refreshLayout?.setupRefresh { isLoadMore -> loadRecords(isLoadMore) }
        binding?.listRecycler?.setupRecycler()
        binding?.listRecycler?.adapter = adapter
        loadRecords(false)
    }

    override fun onFirstVisible() {
        AppCacheData.redDotData.value?.let {
            // The request goes out only when a withdraw dot is counted, and its result and errors
            // are ignored.
            if (it.withdrawDot > 0) {
                addDisposable(
                    redDotViewModel.repository.closeRedDot(CloseRedDotRequest(1).wrap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .handleRequest(this) { isAdded }
                        .subscribe({ }, { })
                )
            }
        }
    }

    override fun createViewModel(): PayMethodViewModel = withdrawViewModel

    fun loadRecords(isLoadMore: Boolean){
        // Example: with pageNum 3, a load-more asks for page 4, and a refresh always asks for page
        // 1.
        pageRequest.pageNum = if (isLoadMore) pageRequest.pageNum + 1 else 1
        addDisposable(
            withdrawViewModel.repository.withdrawRecords(pageRequest.wrap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .handleRequest(this) { isAdded }
                .subscribe({ response: BaseResponse<BaseResponsePageBean<WithdrawRecordBean>> ->
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    // If data or records is null, the list stays as it was, but both loading
                    // indicators have already stopped.
                    response.data?.records?.let { if (isLoadMore) adapter.addData(it) else adapter.setData(it) }
                }, {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    // Undoes the increment so the next load-more asks for the same page again: a
                    // failed page 4 resets pageNum to 3. A failed refresh keeps pageNum at 1.
                    if (isLoadMore) pageRequest.pageNum = pageRequest.pageNum - 1
                })
        )
    }


    /** Refresh (false) or next page (true), as RecordPageListener calls it. */
    fun loadData(loadMore: Boolean) = loadRecords(loadMore)
}
