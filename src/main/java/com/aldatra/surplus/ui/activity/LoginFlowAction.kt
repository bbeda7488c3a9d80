/*
 * Handles the contact value and verification code entered in BasicInfoActivity. When
 * infoRequest.server is already set, it stores the contact as phone or email, records the code and
 * submits. When server is -1 or -2, it first fixes the channel, then sends the code to
 * checkLoginAuthCode on the io scheduler and observes on the main thread. Request callbacks, a
 * terminate action and a filter wrap the call, and the subscription is handed to the activity.
 */
package com.aldatra.surplus.ui.activity

import functions.FilterPredicate
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.UserLogin
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.aldatra.surplus.ui.activity.ErrorLogger as ErrorCallback

class LoginFlowAction(val activity: BasicInfoActivity) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, code: Any?): Any?{
        p1 as String
        code as String
        // A server of 2 stores the contact as email and 1 stores it as phone. Any other value
        // except -1 and -2 sets neither field but still records the code and submits.
        val v: Int = activity.infoRequest.server
        if (v != -2 && v != -1) {
            if (v != 2){
                if (v == 1){
                    activity.infoRequest.phone = p1
                }
            }else{
                activity.infoRequest.email = p1
            }
            activity.infoRequest.verificationCode = code
            activity.submitInfo()
        } else {
            // Not yet bound: pick the channel, then verify the code with the server first
            activity.infoRequest.server = if (v == -1) 1 else 2
            val login = UserLogin(p1, "", code, "", "2")
            val request = AppUtils.prepareRequest(login)
            val observable = activity.viewModel.repository.checkLoginAuthCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val withStart = CommonHelper.withRequestCallback(RequestCallback(true, activity, 0), observable)
                .doOnTerminate(TerminateAction(true, activity))
            val withResult = CommonHelper.withResultCallback(RequestCallback(true, activity, 1), withStart)
            // Only responses that pass ActivityToastGuard reach BasicInfoCallback2. Stream errors go to
            // ErrorCallback.
            val filtered = withResult.filter(FilterPredicate(ActivityToastGuard(activity, 2), 14))
            val disposable = filtered.subscribe(
                ForwardConsumer(BasicInfoCallback2(activity, 3), 9),
                ForwardConsumer(ErrorCallback(26), 10)
            )
            activity.addDisposable(disposable)
        }
        return Unit
    }
}
