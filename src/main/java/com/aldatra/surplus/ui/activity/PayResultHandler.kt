/*
 * Handles three results for DailyGiftActivity, chosen by kind. Kind 0 starts a recharge with a
 * chosen pay method, and kind 1 fills the screen from a loaded activity detail and starts its
 * countdown. Any other kind reacts to the payment-init response. Each path writes directly into
 * the activity's fields and binding, and invoke always returns Unit.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import callback.Callback
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean
import com.lanteno.dad.surplus.utils.AppUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.lanteno.dad.surplus.ui.base.RxLambda

class PayResultHandler(
    val activity: DailyGiftActivity,
    val kind: Int
) : RxLambda {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as PayMethodBean
                // The amount is the subtitle text parsed with toInt, so it must hold a plain
                // integer such as "100"; "100.00", empty text or a missing binding (giving "null")
                // throws NumberFormatException.
                activity.recharge(
                    (activity.binding?.subtitleText?.text.toString()).toInt(),
                    item.payType
                )
            }
            1 -> {
                p1 as List<*>
                // An empty list leaves the screen untouched, and when several details arrive only
                // the first is used.
                if (p1.isNotEmpty()) {
                    activity.activityDetail =
                        (p1.first() as ActivityDetailBean)
                    activity.binding?.activityDetail = activity.activityDetail
                    activity.binding?.actionButton?.text = activity.getString(R.string.main_deposit)
                    activity.binding?.infoLayout?.let { AppUtils.showView(it) }
                    activity.binding?.actionButton?.isEnabled = activity.activityDetail?.isDone == 1
                    // An expire of zero or less hides the container and starts no countdown, so
                    // intervalRange never receives a negative count.
                    if (activity.activityDetail!!.expire <= 0) {
                        activity.binding?.container?.let { AppUtils.hideView(it) }
                    } else {
                        activity.apply {
                            // Any earlier countdown is disposed first so only one timer ticks.
                            // intervalRange then emits 1 up to expire, the first at once and the
                            // rest a second apart on the main thread; for example, expire 3 gives
                            // 1, 2 and 3 at 0, 1 and 2 seconds.
                            activityDetail!!.let { bean ->
                                countdownDisposable?.dispose()
                                countdownDisposable = Flowable.intervalRange(
                                    1,
                                    bean.expire,
                                    0,
                                    1,
                                    TimeUnit.SECONDS
                                ).observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(FunctionConsumer((CountdownHandler(bean, this, 5)), 3))
                                    .subscribe()
                                countdownDisposable?.let { addDisposable(it) }
                            }
                        }
                    }
                }
            }
            else -> {
                val item = p1 as BaseResponse<Any?>
                if (item.isSuccess) {
                    val paymentType =
                        ((item.data as Map<*, *>)["paymentType"])?.toString()?.toDouble()?.toInt()
                    val payMethod =
                        ((item.data as Map<*, *>)["payMethod"])?.toString()
                    when (paymentType) {
                        0 -> {
                            activity.showToast("Unknown pay method($payMethod),please contact customer service.")
                        }
                        1 -> {
                            val url = ((item.data as Map<*, *>)["url"])?.toString()
                            if (url.isNullOrEmpty()) {
                                activity.showToast("Payment url is empty,please contact customer service.")
                            } else {
                                val intent = Intent(activity, WebViewActivity::class.java)
                                intent.putExtra(
                                    "param",
                                    activity.gsonLazy.value.toJson(item.data)
                                )
                                intent.putExtra("routeUrl", url)
                                intent.putExtra("showTitle", false)
                                // The web page's result comes back to the activity under request
                                // code 100.
                                activity.startActivityForResult(intent, 100)
                            }
                        }
                        else -> {
                            activity.showToast("Unknown payment type(${paymentType}),please contact customer service.")
                        }
                    }
                } else {
                    val message = item.message
                    activity.showToast(if (message.isEmpty())
                        "Payment init failed,please try again!" else message)
                }
            }
        }
        return Unit
    }
}
