/*
 * Implements one step of the email or phone code flow in `MessageDialog`, chosen by `kind`. Kind 1
 * handles the send response: on success it sets phone mode when the account is not a valid email
 * and starts a 60-tick countdown. That countdown's ticks go to a kind 0 instance, and its
 * completion goes to `ResendOtpAction`. Kind 2 checks the verify response, reporting a failure to
 * `owner.listener` and returning `isSuccess`, so it can act as a filter. Any other kind reports
 * success and closes the dialog, and every kind except 2 returns Unit.
 */
package com.lanteno.dad.surplus.ui.widget

import app.binding.LoginBinding
import callback.Callback
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.utils.AppUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SendAuthCodeAction(val owner: MessageDialog, val kind: Int) : Callback {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // countdown tick: show the remaining seconds until a resend is allowed
            0 -> {
                // Ticks run from 1 to 60, so the hint counts down from 59 to 0 while the text
                // stays disabled.
                val t = p0 as Long
                (owner.getBinding() as LoginBinding).agreementText.text = owner.act.getString(R.string.resend_hint, "${60 - t}")
                (owner.binding as LoginBinding).agreementText.isEnabled = false
            }
            // code sent: start a 60 second countdown
            1 -> {
                val data = p0 as BaseResponse<*>
                if (data.isSuccess) {
                    val b = AppUtils.isValidEmail((owner.binding as LoginBinding).authCodeRequest!!.account).not()
                    AppUtils.setPhoneMode(owner.act, b)
                    // Disposing of any earlier countdown stops two timers from writing to the same
                    // hint after a second send.
                    owner.countdownDisposable?.dispose()
                    // The arguments are start 1, count 60, no initial delay and a one-second
                    // period: the first tick fires at once and the last after 59 seconds.
                    owner.countdownDisposable = Flowable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(ConsumerDispatcher(SendAuthCodeAction(owner, 0), 0))
                            .doOnComplete(ResendOtpAction(owner, 0))
                            .subscribe()
                    owner.addDisposable(owner.countdownDisposable!!)
                }
            }
            // verification result: report a failure and let only successes through
            2 -> {
                val data = p0 as BaseResponse<*>
                if (data.isSuccess.not()) {
                    owner.listener.invoke((owner.binding as LoginBinding).authCodeRequest!!.account,
                            (owner.binding as LoginBinding).authCodeRequest!!.verificationCode,
                            owner.opType, false)
                }
                // Returns a Boolean here instead of Unit, so a failed verification stops at this
                // step.
                return data.isSuccess
            }
            // verified: report the success and close the dialog
            else -> {
                owner.listener.invoke((owner.binding as LoginBinding).authCodeRequest!!.account,
                        (owner.binding as LoginBinding).authCodeRequest!!.verificationCode,
                        owner.opType, true)
                owner.dismiss()
            }
        }
        return Unit
    }
}
