/*
 * Handles the results of the basic-info screen's asynchronous steps, and the constructor's type
 * picks which step a given invoke call handles. Most branches cast their argument to BaseResponse
 * and report back through activity toasts. Branches 1 to 4 also read or write the activity's
 * shared infoRequest: branch 1 fills it in before calling submitInfo, and branch 3 hands it to
 * infoPopup. The fallback branch starts the send-code request itself and passes a successful
 * result on to a CountdownHandler.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AppUpdateBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.VerifyCodeRequest
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import com.lanteno.dad.surplus.ui.widget.ToastHelper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import functions.FilterPredicate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.lanteno.dad.surplus.ui.base.RxLambda

class BasicInfoCallback2(val activity: BasicInfoActivity, val type: Int) : RxLambda {

    /**
     * What the argument must be depends on type: a BaseResponse for 0, 3, 4 and 5, a String for 1
     * and the fallback, and it is not used for 2. A mismatch throws on the cast.
     */
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val response = o as BaseResponse<*>
                if (response.isSuccess) {
                    // A successful response must carry an AppUpdateBean, because null or other
                    // data throws on this cast.
                    if ((response.data as AppUpdateBean).newVersion) {
                        PromoDialog(activity, response.data as AppUpdateBean).show()
                    } else {
                        activity.showToast("Latest version now!")
                    }
                }
            }
            1 -> {
                val res = o as String
                val server = activity.infoRequest.server
                // The string goes to nickname when server is 6 and to invitationCode when it is 7.
                // For any other server value nothing is stored, but the info is still submitted.
                if (server != 6) {
                    if (server == 7) {
                        activity.infoRequest.invitationCode = res
                    }
                } else {
                    activity.infoRequest.nickname = res
                }
                activity.submitInfo()
            }
            2 -> {
                val request = activity.infoRequest
                request.setUser(AppCacheData.userInfo())
                activity.binding?.setCompleteInfo(activity.infoRequest)
            }
            3 -> {
                val response = o as BaseResponse<*>
                if (response.isSuccess) {
                    activity.showToast("Authentication is successful")
                    activity.infoPopup.bindRequest(activity.infoRequest)
                } else {
                    activity.showToast(response.message)
                }
            }
            4 -> {
                val response = o as BaseResponse<*>
                // On success the popup is dismissed and its timer, if there is one, is disposed.
                // On failure the only state change is for server 7, which loses its invitation
                // code.
                if (response.isSuccess) {
                    activity.refreshUserInfo()
                    val popup = activity.infoPopup
                    popup.dismiss()
                    val timerDisposable = popup.timerDisposable
                    if (timerDisposable != null) {
                        timerDisposable.dispose()
                    }
                } else if (activity.infoRequest.server == 7) {
                    activity.infoRequest.invitationCode = ""
                }
                // data must be a String or null. For server 7 a non-null value is also shown in a
                // ToastHelper, and the message toast below is shown in every case.
                val data = response.data as String?
                if (data != null && activity.infoRequest.server == 7) {
                    ToastHelper(activity, data).show()
                }
                activity.showToast(response.message)
            }
            5 -> {
                val response = o as BaseResponse<*>
                activity.showToast(response.message)
            }
            else -> {
                val account = o as String
                val request = VerifyCodeRequest(account)
                // The code request is tagged with server 2 before signing. signRequest's result is
                // cast back, so it must return a VerifyCodeRequest.
                request.server = 2
                val viewModel = activity.viewModel
                val signedRequest = AppUtils.signRequest(request) as VerifyCodeRequest
                val observable: Observable<BaseResponse<Any>> = viewModel.api.sendAuthCode(signedRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The subscribe and error hooks each get a RequestCallback, differing only in the
                // last argument (0 and 1). TerminateAction runs on either completion or error.
                val observable1 = CommonHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), observable)
                    .doOnTerminate(TerminateAction(true, activity))
                val observable2 = CommonHelper.doOnErrorCallback(RequestCallback(true, activity, 1), observable1)
                // Only items that this FilterPredicate accepts reach the CountdownHandler, which
                // is given the same request object. Errors go to ErrorLogger, and the subscription
                // is handed to the activity.
                val observable3 = observable2.filter(FilterPredicate(ActivityToastGuard(activity, 3), 14))
                val disposable: Disposable = observable3.subscribe(
                    DispatchConsumer(CountdownHandler(activity, request, 1), 13),
                    DispatchConsumer(ErrorLogger(13), 14)
                )
                activity.addDisposable(disposable)
            }
        }
    }
}
