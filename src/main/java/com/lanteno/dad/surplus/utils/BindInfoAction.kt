/*
 * Submits the user's completion info. The four untyped arguments become an account, a code, an id
 * and a flag, and nothing is sent when the flag is false. The request is signed and sent through
 * the activity's service on the io scheduler, and results are observed on the main thread. It is
 * wrapped with a start action, bound to the activity, wrapped with an end action and passed
 * through two filters before success reaches ClaimAction. The subscription is handed to the
 * activity.
 */
package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.aldatra.surplus.ui.activity.ClaimAction
import com.aldatra.surplus.ui.activity.ActivityToastGuard
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import functions.FilterPredicate

/**
 * 提交补全信息请求
 */
class BindInfoAction(val activity: BaseActivity<*, *>) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Each cast throws ClassCastException if a caller passes another type or null.
        val account = p1 as String
        val code = p2 as String
        val adventureId = p3 as Int
        val zsClickTaskValue = p4 as Boolean
        if (!zsClickTaskValue) return Unit

        // 构建请求对象
        val cmRequest = when (adventureId) {
            // Id 0 sends the account as name with userState 1. Any other id sends it as pixKey
            // with userState 2, and the code goes in email either way.
            0 -> CompleteInfoRequest(name = account, email = code, userState = 1)
            else -> CompleteInfoRequest(pixKey = account, email = code, userState = 2)
        }

        // 执行网络请求
        val observable: Observable<BaseResponse<String>> = activity.viewModel.service.completeInfo(
            AppUtils.signRequest(cmRequest)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The start action wraps the raw observable first. The binding wraps that, and the end
        // action wraps the binding at the next step.
        val boundObservable = CommonHelper.bindToActivity(
            true,
            activity,
            CommonHelper.withStartAction(BaseBinding(true, activity, 0), observable)
        )
        val finalObservable = CommonHelper.withEndAction(BaseBinding(true, activity, 1), boundObservable)
        val disposable: Disposable = finalObservable
            .filter(FilterPredicate(ActivityToastGuard(activity, 16), 14))
            .filter(Interceptor(LambdaDispatcher(12), 1))
            .subscribe(
                ReloadListener(ClaimAction(activity, adventureId, 10), 1),
                ErrorConsumer({ error: Throwable -> error.printStackTrace() }, 1)
            )

        // Registering the disposable leaves the subscription's lifetime to the activity.
        activity.addDisposable(disposable)
        return Unit
    }
}
