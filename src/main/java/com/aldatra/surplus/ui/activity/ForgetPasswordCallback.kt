/*
 * Runs one of several actions on a ForgetPasswordActivity, picked by kind, and returns the result
 * as Any. Kind 0 reads the forget_password intent extra and falls back to true. Kind 2 builds a
 * reset request, and kinds 3 and 4 build list adapters from the activity's lazy values. Kind 1 and
 * any other kind start a countdown and return Unit.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.aldatra.surplus.ui.activity.ForgetPasswordUiUpdater as ForgetPasswordFunction
import com.aldatra.surplus.ui.activity.ResendOtpAction as CountdownCompleteAction

class ForgetPasswordCallback(
    val activity: ForgetPasswordActivity,
    val kind: Int
): () -> Any {

    override fun invoke(): Any {
        val b = activity
        when (kind) {
            0 -> return b.intent?.getBooleanExtra("forget_password", true) ?: true
            1 -> {
                // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60, the first at once and
                // one per second after, so the last tick comes about 59 seconds in and is followed
                // by the completion action.
                val disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(FunctionConsumer(ForgetPasswordFunction(b, 4), 9))
                    .doOnComplete(CountdownCompleteAction(b, 0))
                    .subscribe()
                b.addDisposable(disposable)
            }
            2 -> {
                val value = b.isForgetPassword.value
                // For example, a false flag gives resetStep 2 with forgetPassword false.
                return ResetPasswordRequest(
                    resetStep = if (!value) 2 else 0,
                    forgetPassword = value
                )
            }
            3 -> return BaseAdapter2(b, R.layout.pack_ticket_number_item, b.emptyHolder.value)
            4 -> return BaseAdapter2(b, R.layout.pack_ticket_number_item, b.cachedListTwo.value)
            else -> {
                val disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(FunctionConsumer(ForgetPasswordFunction(b, 7), 15))
                    .doOnComplete(CountdownCompleteAction(b, 1))
                    .subscribe()
                b.addDisposable(disposable)
            }
        }
        return Unit
    }
}
