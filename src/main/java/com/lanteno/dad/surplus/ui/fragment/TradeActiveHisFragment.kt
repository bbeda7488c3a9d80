/*
 * Lists the user's active trade orders for one kType, page by page, with pull-to-refresh and
 * load-more. initView starts a one-second ticker that redraws the list so its countdowns move,
 * then loads the first page. loadOrders builds the shared queryRequest: it resets or advances
 * pageNum, then sets coin, kType and isActive before each query. ResponseConsumer handles the
 * reply, and a failure steps the page back and ends the refresh or load-more. The ticker is
 * disposed on the next initView and in onDestroy.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.os.Handler
import android.os.Looper
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameOrdersQueryRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.bindRequest
import databinding.FragmentTradeActiveHisBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class TradeActiveHisFragment: BaseFragment<LotteryViewModel, FragmentTradeActiveHisBinding>() {
    var countDown: Disposable? = null
    /**
     * Read once from the arguments, 0 when they are missing or lack the key.
     */
    private val kType by lazy { arguments?.getInt("kType") ?: 0 }
    private val viewModel: LotteryViewModel by viewModel()
    val queryRequest by lazy { TradeGameOrdersQueryRequest() }
    val handler= Handler(Looper.getMainLooper())
    val adapter by lazy {
        TradeHistoryProvider(this, 1).invoke() as SimpleRecordAdapter
    }

    /** [adapter] under the name the page's response handler (ResponseConsumer) reads. */
    val tradeAdapter: SimpleRecordAdapter get() = adapter

    /** [adapter] under the name the order tick (UiCallback kind 10) reads. */
    val data: SimpleRecordAdapter get() = adapter

    override fun initView() {
        // Disposes any earlier ticker so a second initView does not leave two timers running.
        countDown?.dispose()
        // The first tick fires at once and then every second, and each tick redraws all rows.
        countDown =
            Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    handler.post {
                        adapter.notifyDataSetChanged()
                    }
                }, Throwable::printStackTrace)
        binding?.refreshLayout?.let {
            AppUtils.setupRefresh(it) { more ->
                loadOrders(more)
            }
        }
        binding?.recyclerView?.let {
            AppUtils.initRecyclerView(it)
        }
        binding?.recyclerView?.adapter = adapter
        loadOrders(false)
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int =
         R.layout.fragment_trade_active_his

    fun loadOrders(more: Boolean) {
        // For example, pageNum 3 becomes 4 on load-more, and a refresh sets it back to 1.
        if (more) queryRequest.pageNum++ else queryRequest.pageNum = 1
        // Coin is 2 for a diamond account and 1 otherwise, read fresh on every load.
        queryRequest.coin = if (AppCacheData.accountInfo.isDiamondAccount) 2 else 1
        queryRequest.kType = kType
        queryRequest.isActive = true
        val disposable = viewModel.queryTradeOrders(queryRequest).bindRequest(this, false)
            .subscribe({
                // The orders' countdowns, the page and the refresh layout's finish (ResponseConsumer kind 4).
                ResponseConsumer(more, this, 4)(it)
            }, {
                // Steps the page back so the next load-more asks for the same page again. For
                // example, a failed page 4 leaves pageNum at 3.
                if (more) queryRequest.pageNum--
                binding?.refreshLayout?.run { if (more) finishLoadMore() else finishRefresh() }
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ticker belongs to the fragment, not its view, so it is stopped here.
        countDown?.dispose()
    }

    /** Refresh (false) or next page (true), as RecordPageListener calls it. */
    fun loadData(loadMore: Boolean) = loadOrders(loadMore)
}
