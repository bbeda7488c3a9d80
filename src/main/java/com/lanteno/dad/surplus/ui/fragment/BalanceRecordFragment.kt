/*
 * Shows a paged, pull-to-refresh list of balance records for the coin type taken from the fragment
 * arguments. initView wires the refresh layout and list, copies "type" into one shared request,
 * then loads the first page. Each loadData call sets that request's page, signs it and subscribes
 * to the view model call; failure rolls the page back.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BalanceRecordBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.BalanceRecordRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.onErrorData
import com.lanteno.dad.surplus.utils.onSubscribe
import com.lanteno.dad.surplus.utils.onTerminate
import app.binding.RefreshListBinding5 as RefreshListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 账单信息fragment
 *
 */
class BalanceRecordFragment : BaseFragment<LotteryViewModel, RefreshListBinding>() {

    private val viewModel: LotteryViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_balance_record
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * One request object lives for the fragment, so pageNum carries over between loadData calls.
     */
    private val request by lazy { BalanceRecordRequest() }
    /**
     * Built on first access; the cast throws ClassCastException if the supplier returns another
     * adapter type.
     */
    val adapter by lazy { RecordAdapterSupplier(this, 0).invoke() as BalanceRecordAdapter }

    /** [adapter] as the lazy the page's response handler (ResponseConsumer kind 1) reads. */
    val adapterLazy: Lazy<BalanceRecordAdapter> get() = lazyOf(adapter)

    var balanceType: Int? = null
    override fun initView() {
        binding?.refreshLayout?.let {
            AppUtils.setupRefresh(it) { loadMore -> loadData(loadMore) }
        }
        binding?.recyclerView?.let {
            AppUtils.initRecyclerView(it)
        }
        binding?.recyclerView?.adapter = adapter

        // Bundle.getInt gives 0 for a missing key; if arguments is null, balanceType is null and
        // coin becomes the text "null".
        balanceType = arguments?.getInt("type")

        request.coin = balanceType.toString()
        loadData(false)
    }

    fun loadData(loadMore: Boolean) {
        // After two load-more calls pageNum is 3; a refresh resets it to 1.
        request.pageNum = if (loadMore) request.pageNum + 1 else 1
        // This local shadows the field, so the field is reached below as this.request.
        val request: BalanceRecordRequest = AppUtils.signRequest(this.request)
        val observable = CommonHelper.doOnSubscribeCallback(onSubscribe(false), viewModel.getBalanceRecord(request))
                .doOnTerminate(onTerminate(true))
        CommonHelper.doOnFailureCallback(onErrorData(true), observable)
                .filter { BaseResponseHandler(this, 0).invoke(it) as Boolean }
                .subscribe({
                    ResponseConsumer(loadMore, this, 1)(it)
                }, {
                    // Undo the increment so the next load-more asks for the same page again, e.g.
                    // a failed page 3 returns pageNum to 2.
                    if (loadMore) this.request.pageNum = this.request.pageNum - 1
                    binding?.refreshLayout?.run { if (loadMore) finishLoadMore() else finishRefresh() }
                })
                .also {
                    addDisposable(it)
                }
    }

}
