/*
 * Runs one splash-screen step on SplashActivity, chosen by kind. Several steps chain by building
 * new SplashTask or SplashCallback objects with other kinds. Kind 2 hands the kind-3 step to
 * runWithPermission, and the default kind either refreshes the token or goes straight to the
 * agreement check. Kind 4 fetches top game records through an RxJava chain. Kinds 6 to 8 return
 * values (a login flag, a push record id, a timer), while every other kind returns Unit.
 */
package com.aldatra.surplus.ui.activity

import functions.FilterPredicate as FilterWrapperAlt
import functions.FilterPredicate
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.LotteryGameBean
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.vm.ModeCountDownTimer
import com.lanteno.dad.surplus.ui.base.ActionWrapper
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.lanteno.dad.surplus.ui.base.ResponseMapper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.ChatManager
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashTask(
    private val activity: SplashActivity,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 5 run the same step.
                activity.prepareAdsAndNavigate()
                return Unit
            }

            1 -> {
                // The chat opens with an empty case id and type.
                ChatManager.showChat(activity, "", "")
                return Unit
            }

            2 -> {
                // The kind-3 task (startMainFlow) and SplashCallback kind 3 are both given to
                // runWithPermission.
                activity.runWithPermission(
                    SplashTask(activity, 3),
                    SplashCallback(activity, 3)
                )
                return Unit
            }

            3 -> {
                activity.startMainFlow()
                return Unit
            }

            4 -> {
                // The loading view is shown before the request is built and subscribed.
                activity.showLoading(null)
                val viewModel = activity.viewModel
                val request = AppUtils.signRequest(BaseRequest())
                // The request runs on the io scheduler and its results are delivered on the main
                // thread, so later operators and subscribers may touch views.
                val source: Observable<BaseResponse<ArrayList<LotteryGameBean>>> =
                    viewModel.service.getTopGameRecords(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                // Each step wraps the previous observable, so the subscribe and terminate hooks
                // and the error hook all sit in front of the filters.
                val tracked = CommonHelper.doOnSubscribe(RequestCallback(false, null, 0), source)
                    .doOnTerminate(TerminateAction(true, null))
                val guarded = CommonHelper.doOnError(RequestCallback(false, null, 1), tracked)
                // Only responses accepted by both filters reach the map and then the success
                // action; a rejected response emits nothing more.
                val validated = guarded.filter(FilterPredicate(ResponseProcessor(9), 14))
                val filtered = validated.filter(FilterWrapperAlt(ResponseMapper2(2), 11))
                val mapped = filtered.map(ResponseMapper(ResponseMapper2(3), 7))
                val disposable = mapped.subscribe(
                    ActionWrapper(ResponseMapper2(4), 12),
                    ActionWrapper(ResponseMapper2(5), 13)
                )
                // The subscription is passed to the activity through addDisposable instead of
                // being kept here.
                activity.addDisposable(disposable)
                return Unit
            }

            5 -> {
                activity.prepareAdsAndNavigate()
                return Unit
            }

            6 -> {
                // A null intent or a missing extra gives false.
                return activity.intent?.getBooleanExtra("SHOW_LOGIN", false) ?: false
            }

            7 -> {
                // A missing extra gives an empty string.
                return activity.intent?.getStringExtra("pushRecordId").orEmpty()
            }

            8 -> {
                // Each call creates a new timer with kind 1.
                return ModeCountDownTimer(activity, 1)
            }

            9 -> {
                // Sets the ready flag, moves progress to 80, starts the progress timer and then
                // schedules navigation 500 ms later.
                activity.readyToNavigate = true
                activity.progress = 80
                activity.startProgressTimer()
                activity.navigateDelayed(500L)
                return Unit
            }

            else -> {
                // When the token needs a refresh, SplashCallback kinds 1 and 2 are passed to
                // refreshToken; otherwise the agreement check runs at once.
                if (AppCacheData.getTokenInfo().needRefresh())
                    activity.refreshToken(SplashCallback(activity, 1), SplashCallback(activity, 2))
                else
                    activity.checkAgreementThenStart()
                return Unit
            }
        }
    }
}
