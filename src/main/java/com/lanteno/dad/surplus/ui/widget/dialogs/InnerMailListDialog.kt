/*
 * Shows the player's inner mail in a pull-to-refresh list and sends mail operations to the server.
 * onCreate attaches the lazily built adapter to the RecyclerView, hooks the refresh layout to
 * RefreshListener and loads page one. queryData, claimRewards and readMail each build an RxJava
 * chain in the same order: call the API on the io scheduler, observe on the main thread, bind to
 * the activity lifecycle with start and end callbacks, filter out failed responses, hand the
 * result to a handler, and register the disposable with the activity so it is disposed with it.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.InnerMail
import com.lanteno.dad.surplus.model.data.beans.InnerMailAttachment
import com.lanteno.dad.surplus.model.data.beans.InnerMailOpReq
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.ui.widget.ResponseHandler2
import com.aldatra.surplus.ui.activity.ResponseHandler3
import com.lanteno.dad.surplus.ui.base.ActionCallback
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.ui.fragment.InnerMailListClaimHandler
import com.lanteno.dad.surplus.ui.base.ForwardConsumer as SuccessConsumer
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.ui.widget.ValueSupplier
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.adapter.BaseAdapter2
import app.binding.RefreshBaseBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import functions.FilterPredicate as PredicateWrapper

class InnerMailListDialog(val activity: BaseActivity<*, *>)
    : BaseDialog(activity, R.style.CustomDialog) {
    /**
     * The page number that a refresh (a non-load-more query) resets paging to.
     */
    val firstPage = 1
    val pageSize = 20
    /**
     * A single page-request object, created lazily by InnerMailListAction kind 2 and reused for
     * every query, so pageNum carries over between calls. Every read casts it to
     * BaseRequestPageBean.
     */
    val pageRequest = lazy(InnerMailListAction(this, 2))
    val attachments = lazy(ValueSupplier(5))
    val adapter: Lazy<BaseAdapter2> = lazy { InnerMailListAction(this, 3).invoke() as BaseAdapter2 }

    /**
     * The claim-all and clear-read buttons do nothing while this list is empty.
     */
    val pendingAttachments get() = attachments.value as ArrayList<Any>

    override fun getLayoutId() = R.layout.dialog_inner_mail_list

    // A null mail id claims the rewards of all mails
    fun claimRewards(mailId: Int?, onSuccess: () -> Any?) {
        val viewModel = activity.viewModel
        val req = AppUtils.prepareRequest(InnerMailOpReq(mailId))
        val observable: Observable<BaseResponse<List<InnerMailAttachment>>> = viewModel.api.claimMailAttachment(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observable1 = CommonHelper.bindLifecycle(true, activity,
            CommonHelper.doOnStart(RequestCallback(true, activity, 0), observable))
        val observable2 = CommonHelper.doOnEnd(RequestCallback(true, activity, 1), observable1)
        val observable3 = observable2.filter(PredicateWrapper(ResponseHandler2(activity, 13), 14))
        val observable4 = observable3.filter(FilterPredicate(LambdaDispatcher(0), 2))
        val observable5 = observable4.map(MapFunction(LambdaDispatcher(1), 2))
        val disposable: Disposable = observable5.subscribe(
            SuccessConsumer({ list: Any -> InnerMailListClaimHandler({ onSuccess() }, this, activity).invoke(list as List<InnerMailAttachment>) }, 3),
            ForwardConsumer({ error: Throwable -> error.printStackTrace() }, 2))
        activity.addDisposable(disposable)
    }

    fun queryData(isLoadMore: Boolean) {
        val req = pageRequest
        // If page 3 is the last loaded, a load-more asks for page 4, while a refresh asks for
        // firstPage, which is 1.
        if (isLoadMore) {
            val value = req.value as BaseRequestPageBean
            value.pageNum = value.pageNum + 1
        } else {
            (req.value as BaseRequestPageBean).pageNum = firstPage
        }
        val viewModel = activity.viewModel
        val value = req.value as BaseRequestPageBean
        val bean = AppUtils.prepareRequest(value)
        val observable: Observable<BaseResponse<List<InnerMail>>> = viewModel.api.getMailList(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // No loading indicator is shown when the list is queried
        val observable1 = CommonHelper.bindLifecycle(true, activity,
            CommonHelper.doOnStart(RequestCallback(false, activity, 0), observable))
        val observable2 = CommonHelper.doOnEnd(RequestCallback(true, activity, 1), observable1)
        // Failed responses end the chain here; a load-more page number advanced before the request
        // is stepped back when the request fails or its response is not a success with data.
        var loaded = false
        val observable3 = observable2.filter(PredicateWrapper(ResponseHandler2(activity, 14), 14))
        val observable4 = observable3.filter(FilterPredicate(ApiResponseMapper(29), 3))
            .doOnNext { loaded = true }
        val observable5 = observable4.map(MapFunction(LambdaDispatcher(3), 3))
            .doOnTerminate {
                if (isLoadMore && !loaded) {
                    value.pageNum = value.pageNum - 1
                }
            }
        val disposable: Disposable = observable5.subscribe(
            SuccessConsumer(ResponseHandler3(this, isLoadMore, 4), 5),
            ForwardConsumer({ error: Throwable -> error.printStackTrace() }, 4))
        activity.addDisposable(disposable)
    }

    // A mail id of -1 clears all read mails instead of reading one
    fun readMail(mailId: Int, onSuccess: () -> Any?) {
        val observable: Observable<BaseResponse<Any>>
        if (mailId != -1) {
            val viewModel = activity.viewModel
            val req = AppUtils.prepareRequest(InnerMailOpReq(mailId))
            observable = viewModel.api.markMailRead(req)
        } else {
            val viewModel = activity.viewModel
            val request = AppUtils.prepareRequest(BaseRequest())
            observable = viewModel.api.deleteMail(request)
        }
        val observable1 = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observable2 = CommonHelper.bindLifecycle(true, activity,
            CommonHelper.doOnStart(RequestCallback(true, activity, 0), observable1))
        val observable3 = CommonHelper.doOnEnd(RequestCallback(true, activity, 1), observable2)
        val observable4 = observable3.filter(PredicateWrapper(ResponseHandler2(activity, 15), 14))
        val observable5 = observable4.filter(FilterPredicate(LambdaDispatcher(2), 4))
        val disposable: Disposable = observable5.subscribe(
            SuccessConsumer(ActionCallback(onSuccess, 13, this, false), 4),
            ForwardConsumer({ error: Throwable -> error.printStackTrace() }, 3))
        activity.addDisposable(disposable)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tapCloseTv -> {
                dismiss()
            }
            R.id.claimAllTv -> {
                if (pendingAttachments.isNotEmpty()) {
                    // A null mail id claims every mail's rewards. InnerMailListAction kind 0 runs
                    // after a successful claim.
                    claimRewards(null, InnerMailListAction(this, 0))
                }
            }
            R.id.clearReadTv -> {
                // Clearing read mails is also gated on pendingAttachments being non-empty.
                if (pendingAttachments.isNotEmpty()) {
                    readMail(-1, InnerMailListAction(this, 1))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is laid out with zero margin, and tapping outside closes the dialog.
        updateWindow(marginDp = 0f)
        setCanceledOnTouchOutside(true)
        val mailListRec: RecyclerView = (binding as RefreshBaseBinding).mailListRec
        AppUtils.bindLayoutManager(mailListRec, true)
        (getBinding() as RefreshBaseBinding).mailListRec.adapter = adapter.value
        val mPullLayout: SmartRefreshLayout = (binding as RefreshBaseBinding).mPullLayout
        AppUtils.setRefreshListener(mPullLayout, RefreshListener(this, 13))
        // The first load is a refresh, so paging starts from firstPage.
        queryData(false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/** The inner mail list under the name the drawer (MainActivity) gives it. */
typealias MailDialog = InnerMailListDialog
