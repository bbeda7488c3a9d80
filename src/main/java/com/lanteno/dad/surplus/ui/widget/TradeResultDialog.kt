/*
 * Shows the outcome of a batch of trade orders and, when the close or OK button or onRecharge ends
 * it, asks the server to close those results. closePops joins the ids in orders into one
 * comma-separated request and runs it on an IO thread, observing on the main thread. It keeps the
 * subscription through addDisposable and dismisses at once, without waiting for the reply.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseAdapter2
import java.text.SimpleDateFormat
import functions.FilterPredicate
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.model.data.beans.request.CloseTradePopRequest
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.aldatra.surplus.ui.activity.TradeGameActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * context5 is asserted non-null for the base constructor, so a null context throws here.
 */
class TradeResultDialog(val context5: Context?, val userViewModel: LotteryViewModel) : BaseDialog(context5!!, R.style.CustomDialog) {

    override fun getLayoutId(): Int {
        return R.layout.trade_result_dialog
    }

    val results by lazy { ArrayList<TradeGameOrder>() }
    val orders by lazy { ArrayList<TradeGameOrder>() }
    val layoutManager by lazy { LinearLayoutManager(context5) }
    val getOrders get() = (orders as ArrayList<TradeGameOrder>)

    /** Order and settlement times of a single result (TradeGameCallback), e.g. "14:05:09". */
    val dateFormat: SimpleDateFormat by lazy { DefaultValueSupplier(28).invoke() as SimpleDateFormat }
    /** The rows of a batch of results (trade_result_item), on [orders]. */
    val adapter = lazy(DeferredValueProvider(this, 5)) as Lazy<BaseAdapter2>
    /** Whether the batch list has its layout manager and adapter yet (the trade page wires it once). */
    var hasAdapter = false

    /**
     * The page opened the deposit from this result (TradeGameCallback): the results count as seen,
     * so the server is told to close them, as the close button does.
     */
    fun onRecharge() = closePops()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(marginDp = 0F)
    }

    var isClosing = false

    fun closePops() {
        if (getOrders.isNotEmpty()) {
            var popIds = ""
            // Commas go only between entries; for example, ids 3 and 7 give "3,7".
            getOrders.forEachIndexed { index, order ->
                popIds += order.id.toString()
                if (index < getOrders.size - 1) {
                    popIds += ","
                }
            }
            popIds.let {
                val observable = userViewModel.repository.closeTradePop(AppUtils.prepareRequest(CloseTradePopRequest(it)) as CloseTradePopRequest)
                // The host must be a TradeGameActivity whenever orders is non-empty, since the
                // request callbacks and the first filter are built from it.
                val activity = context5 as TradeGameActivity
                val observable1 = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val observable2 = CommonHelper.doOnSubscribeCallback(RequestCallback(false, activity, 0), observable1)
                    .doOnTerminate(TerminateAction(true, activity))
                CommonHelper.doOnErrorCallback(RequestCallback(true, activity, 1), observable2)
                    .filter(FilterPredicate(ActivityFilter(activity, 4), 14))
                    .filter(FilterPredicate(ApiResponseMapper(18), 12))
                    .subscribe(ErrorConsumer(ApiResponseMapper(19), 9), ConsumerWrapper({ _: Throwable -> }, 10))
                    .let { addDisposable(it) }
            }
        }
        // Dismisses whether or not a request was sent; with no orders, nothing reaches the server.
        dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeImage, R.id.tradeResultOkBtn -> closePops()
            // Tapping tradeResDialogLay only dismisses, so the server is not asked to close these
            // results.
            R.id.tradeResDialogLay -> dismiss()
        }
    }
}
