/*
 * Shows the user's withdrawal records in a pull-to-refresh list backed by one reusable page
 * request. When the screen opens with a pending withdraw red dot, it first asks the server to
 * clear it. loadRecords signs the request and runs it on the io scheduler, delivering on the main
 * thread through the shared subscribe, terminate and error callbacks and a response filter. The
 * page result callback then gets a flag telling whether the list should start fresh.
 */
package com.aldatra.surplus.ui.activity

import functions.FilterPredicate
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.model.data.beans.CloseRedDotRequest
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.ui.base.ActionWrapper
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import app.binding.RefreshListBinding3
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.aldatra.surplus.ui.activity.ActivityToastGuard as WithdrawResponseFilter
import com.aldatra.surplus.ui.activity.ResponseHandler3 as PageResultCallback
import com.aldatra.surplus.ui.activity.ResponseMapper as ErrorCallback
import com.lanteno.dad.surplus.ui.base.ForwardConsumer

class WithdrawRecordActivity : BaseActivity<PayMethodViewModel, RefreshListBinding3>() {
    companion object {
        /** Markers the app's merged lambda classes read; their values are not used. */
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin supplies this view model, and createViewModel hands the same instance to the base
     * activity.
     */
    private val payViewModel: PayMethodViewModel by viewModel()
    /**
     * A single request object is kept so pageNum carries over between loads.
     */
    private val requestLazy = lazy { BaseRequestPageBean() }
    val adapterLazy = lazy { ActivityAdapterFactory(this, 9).invoke() as PlainAdapter }
    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_record
    }

    override fun getTitleText(): String? {
        return "WITHDRAW RECORD"
    }

    override fun initViews() {
        // A null red-dot value, or a withdrawDot of 0 or less, skips the clear request entirely.
        val info: RedDot? = AppCacheData.getRedDotLiveData().value
        if (info != null && info.withdrawDot > 0) {
            val commonViewModel = viewModel
            val request = AppUtils.signRequest(CloseRedDotRequest(1))
            // Uses the base activity's view model here, while the record list uses payViewModel.
            val observable = commonViewModel.api.closeRedDot(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = CommonHelper.doOnError(
                RequestCallback(true, this, 1),
                CommonHelper.doOnSubscribe(RequestCallback(false, this, 0), observable)
                    .doOnTerminate(TerminateAction(true, this))
            )
                .filter(FilterPredicate(WithdrawResponseFilter(this, 1), 14))
                .subscribe(ActionWrapper(ResponseMapper2(22), 27), ActionWrapper(ResponseMapper2(23), 28))
            // The subscription is handed to the base activity instead of being kept here.
            addDisposable(disposable)
        }
    }

    override fun initData() {
        binding?.refreshLayout?.let {
            // Pull-to-refresh always reloads from page 1.
            AppUtils.setupRefresh(it) {
                loadRecords(false)
            }
        }
        binding?.listView?.let { AppUtils.initRecyclerView(it) }
        binding?.listView?.adapter = adapterLazy.value
        // The first load happens as soon as the adapter is attached.
        loadRecords(false)
    }

    fun loadRecords(loadMore: Boolean) {
        // Example: loadRecords(false) sets pageNum to 1, and two later loadRecords(true) calls
        // raise it to 2 and then 3.
        if (loadMore) {
            requestLazy.value.pageNum += 1
        } else {
            requestLazy.value.pageNum = 1
        }
        val observable = payViewModel.api.getWithdrawList(AppUtils.signRequest(requestLazy.value))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = CommonHelper.doOnError(
            RequestCallback(true, this, 1),
            CommonHelper.doOnSubscribe(RequestCallback(false, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        )
            .filter(FilterPredicate(WithdrawResponseFilter(this, 0), 14))
            .subscribe(
                ForwardConsumer(PageResultCallback(!loadMore, this, 2), 15),
                ForwardConsumer(ErrorCallback(15), 16)
            )
        addDisposable(disposable)
    }

    override fun createViewModel(): BaseViewModel? {
        return payViewModel
    }
}
