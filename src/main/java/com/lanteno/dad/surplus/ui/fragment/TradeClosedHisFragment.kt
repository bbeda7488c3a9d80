/*
 * Shows a paged history of closed trade orders in a pull-to-refresh list. initView connects the
 * refresh layout to loadOrders, attaches the adapter and loads the first page. Each later refresh
 * or load-more calls loadOrders again, which rewrites the shared queryRequest and fetches on the
 * io scheduler. Responses with null data are dropped, and the rest go to ResponseConsumer with the
 * loadMore flag. The subscription is tied to the fragment lifecycle and registered with
 * addDisposable.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.binding.SmartRefreshBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.model.data.beans.bindLifecycle
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameOrdersQueryRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.initRecyclerView
import com.lanteno.dad.surplus.utils.setupRefresh
import com.lanteno.dad.surplus.utils.signRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradeClosedHisFragment : BaseFragment<LotteryViewModel, SmartRefreshBinding>() {
    val viewModel by viewModel<LotteryViewModel>()
    val tradeList by lazy { ArrayList<TradeGameOrder>() }
    private val queryRequest by lazy { TradeGameOrdersQueryRequest() }
    /**
     * Read once from the "type" argument, and 0 when there are no arguments; getInt itself also
     * yields 0 for a missing key.
     */
    private val kType: Int by lazy { arguments?.getInt("type") ?: 0 }
    /**
     * Built on first use from ClosedHisProvider kind 2, and the cast throws if that result is not
     * a TradeClosedHisAdapter.
     */
    val adapter by lazy { ClosedHisProvider(this, 2).invoke() as TradeClosedHisAdapter }

    /** [adapter] as the lazy the page's response handler (ResponseConsumer kind 5) reads. */
    val adapterLazy: Lazy<TradeClosedHisAdapter> get() = lazyOf(adapter)

    /** An order's details dialog (ItemActionHandler kind 8). */
    val historyDialog: Lazy<Any?> = lazy { ClosedHisProvider(this, 1).invoke() }

    override fun getLayoutId() = R.layout.fragment_trade_closed_his

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initView() {
        binding?.refreshLayout?.setupRefresh(::loadOrders)
        binding?.listView?.initRecyclerView()
        binding?.listView?.adapter = adapter

        loadOrders(false)
    }

    fun loadOrders(loadMore: Boolean) {
        // A refresh resets to page 1, while load-more advances one page (3 becomes 4), a step the
        // error handler below undoes.
        queryRequest.pageNum = if (loadMore) queryRequest.pageNum + 1 else 1
        // Coin type 2 for diamond accounts, 1 otherwise
        queryRequest.coin = if (AppCacheData.accountInfo.isDiamondAccount) 2 else 1
        queryRequest.kType = kType
        queryRequest.isActive = false
        val disposable = viewModel.queryTradeOrders(queryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RequestCallback(false, this))
                .doOnTerminate(TerminateAction(true, this@TradeClosedHisFragment))
                .bindLifecycle(this@TradeClosedHisFragment)
                .filter { it.data != null }
                .subscribe({
                    // The orders are grouped by day (ResponseConsumer kind 5).
                    ResponseConsumer(loadMore, this, 5)(it)
                }, {
                    // Rolls back the page advance so the next load-more asks for the same page
                    // again, for example 4 back to 3.
                    if (loadMore) queryRequest.pageNum = queryRequest.pageNum - 1
                    it.printStackTrace()
                })
        addDisposable(disposable)
    }

    /** Refresh (false) or next page (true), as RecordPageListener calls it. */
    fun loadData(loadMore: Boolean) = loadOrders(loadMore)
}
