/*
 * Sends a purchase request for an AI bot's lottery picks and reports when it succeeds. The kind
 * field picks which of two callbacks this object acts as. Kind 0 takes an AiBotBuyReq and prepares
 * it. It then calls the API on the io scheduler and attaches loading start, terminate and result
 * handling. The result goes through two filters, and on success it invokes a new instance with
 * kind 1, which only shows a toast. The subscription is handed to the activity so it is disposed
 * along with it.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.AiBotBuyReq
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import functions.FilterPredicate
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.ui.base.RxLambda

class AiBotBuyCallback(val activity: AiChatActivity, val kind: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val req = p1 as AiBotBuyReq
                val viewModel = activity.viewModel
                val request = AppUtils.prepareRequest(req) as AiBotBuyReq
                val observable = viewModel.api.payAiBotLottery(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // doOnTerminate fires on both completion and error, so the loading state is
                // cleared whichever way the request ends.
                val withLoading = CommonHelper.attachStart(RequestCallback(true, activity, 0), observable)
                    .doOnTerminate(TerminateAction(true, activity))
                val disposable = CommonHelper.attachResult(RequestCallback(true, activity, 1), withLoading)
                    .filter(FilterPredicate(ActivityToastGuard(activity, 0), 14))
                    .filter(SafeFilter(ErrorLogger(4), 0))
                    .subscribe(
                        ForwardConsumer(AiBotBuyCallback(activity, 1), 5),
                        ForwardConsumer({ error: Throwable -> error.printStackTrace() }, 1)
                    )
                // Registering the disposable ties the request's lifetime to the activity instead
                // of leaving it running after the screen closes.
                activity.addDisposable(disposable)
            }
            else -> {
                activity.showToast("The lottery ticket purchase is successful")
            }
        }
        return Unit
    }
}
