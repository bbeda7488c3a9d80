/*
 * Shows a paged list of recharge records in a refreshable list, with a hint row of itemType 1 at
 * the top. Each resume first makes sure the compensation config is known, loading it through the
 * current activity if it is missing, and then reloads from page 1. Pull-to-refresh, load-more and
 * loadData all go through loadPage. loadPage moves the page number in a single shared request
 * object, sends the request and hands successful responses to ResponseConsumer. Two pieces of
 * state are shared between calls: pageRequest's pageNum and compensationConfig.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import app.binding.RefreshListBinding11 as RefreshListBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.RechargeRecordBean
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.ActivityStack
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.bindRefreshListener
import com.lanteno.dad.surplus.utils.clone
import com.lanteno.dad.surplus.utils.initRecyclerLayout
import com.lanteno.dad.surplus.utils.showCustomerService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class RechargeRecordFragment : BaseFragment<PayMethodViewModel, RefreshListBinding>() {

    /**
     * This is a Koin lazy delegate, so createViewModel and loadPage's api both reach the same
     * instance, which is resolved on first access.
     */
    private val viewModelHolder = viewModel<PayMethodViewModel>()
    /**
     * Every load reuses this one request, so pageNum carries over between calls. For example, a
     * refresh followed by two load-mores asks for pages 1, 2 and 3, ten records each.
     */
    private val pageRequest = lazy { BaseRequestPageBean().apply { pageSize = 10 } }
    /**
     * Read when the fragment is built and again once the profile load calls back.
     */
    @JvmField
    var compensationConfig: CompensationConfig? = AppCacheData.compensationConfig

    /**
     * The adapter is created on first use from RechargeRecordAction kind 1. The cast throws if
     * that action returns any other type.
     */
    val recordAdapter by lazy {
        RechargeRecordAction(this, 1).invoke() as RechargeRecordAdapter
    }

    // The names ActionCallback kind 7 (the compensation header) reads.
    var mCompensationConfig: CompensationConfig?
        get() = compensationConfig
        set(value) { compensationConfig = value }
    val normalRechargeRecordAdapter: RechargeRecordAdapter get() = recordAdapter
    /** Refresh (false) or next page (true), as RecordPageListener calls it. */
    fun loadData(loadMore: Boolean) = loadPage(loadMore)

    /**
     * Returns the same instance that loadPage uses for its api calls.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModelHolder.value
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_record
    }

    /**
     * Each binding access is null-safe, so a missing view just skips its step. The refresh layout
     * passes its load-more flag straight to loadPage.
     */
    override fun initView() {
        binding?.refreshLayout?.let { refresher ->
            refresher.bindRefreshListener { isLoadMore -> loadPage(isLoadMore) }
        }
        binding?.recyclerView?.let { container ->
            container.initRecyclerLayout()
        }
        // Attaching the adapter here is what first creates the lazy recordAdapter.
        binding?.recyclerView?.adapter = recordAdapter
        // onClick acts only on the R.id.serviceImg id; any other id does nothing.
        binding?.serviceButton?.setClickListener { view -> onClick(view) }
    }

    override fun onResume() {
        super.onResume()
        // loadPage(false) resets paging to page 1 on every resume, and runs only after the config
        // check below.
        prepareRecordList {
            loadPage(false)
        }
    }

    /**
     * When the config is present, onSuccess runs right away and the hint row is then ensured. When
     * it is missing, onSuccess waits for initCompensationConfig's callback. If ActivityStack has
     * no current activity, the safe call skips the load and onSuccess never runs.
     */
    fun prepareRecordList(onSuccess: () -> Any?) {
        if (compensationConfig == null) {
            // The compensation config is missing, so the profile has to be loaded first
            ActivityStack.currentActivity?.initCompensationConfig(false) {
                compensationConfig = AppCacheData.compensationConfig
                onSuccess()
            }
        } else {
            // The hint-row handling below runs only on this path, not after the profile load.
            onSuccess()
            // Keep a single hint row at the top of the list
            recordAdapter.data.find {
                (it as RechargeRecordBean).itemType == 1
            }?.takeIf { hint ->
                recordAdapter.data.find {
                    (it as RechargeRecordBean).itemType == 1
                }?.also {
                    recordAdapter.notifyItemChanged(0)
                } != null
            } ?: run {
                // Reached only when no itemType 1 bean exists. For example, [record, record]
                // becomes [hint, record, record].
                val hintBean = RechargeRecordBean(itemType = 1)
                recordAdapter.data.add(0, hintBean)
                recordAdapter.notifyDataSetChanged()
            }
        }
    }

    fun loadPage(isLoadMore: Boolean) {
        pageRequest.value.apply {
            // A refresh resets to page 1 and a load-more advances by one; a failed load-more
            // steps pageNum back.
            if (isLoadMore) pageNum += 1 else pageNum = 1
        }
        val records: Observable<BaseResponse<BaseResponsePageBean<RechargeRecordBean>>> =
            viewModelHolder.value.api.getRechargeList(pageRequest.value.clone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // A response with isSuccess false is filtered out, so neither subscribe branch runs for
        // it. TerminateAction still runs when the stream ends.
        val disposable = CommonHelper.renderUI(RequestCallback(false, this), records)
            .doOnTerminate(TerminateAction(true, this))
            .let { CommonHelper.onErrors(RequestCallback(true, this), it) }
            .filter { response -> response.isSuccess }
            .subscribe({
                // The page, the hint row and the refresh layout's finish (ResponseConsumer kind 3).
                ResponseConsumer(isLoadMore, this, 3)(it)
            }, {
                // For example, if page 3 fails, pageNum goes back to 2, so the next load-more asks
                // for page 3 again.
                if (isLoadMore) pageRequest.value.pageNum -= 1
                // Ends only the spinner that matches this request's kind, so the refresh layout
                // does not stay in its loading state.
                binding?.refreshLayout?.run { if (isLoadMore) finishLoadMore() else finishRefresh() }
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.serviceImg -> {
                // Passes the host activity and the clicked view to showCustomerService.
                showCustomerService(hostActivity(), v)
            }
        }
    }
}
