/*
 * Applies stream values to a ForgetPasswordActivity, with the index chosen at construction
 * deciding which screen part changes. One branch stores a captcha and shows its Base64 image, and
 * one asks for a new captcha on each tick. Two branches turn countdown ticks into a disabled
 * resend label. Index 2 makes the activity observe its data with updater 3, which fills the ticker
 * texts and syncs the per-digit lists behind stablyAdapter and bonusAdapter. The reset-success
 * branches toast and post a delayed ForgetPasswordTask.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.ViewBindingAdapters
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CaptchaBean
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.PaidOutNum
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.ui.base.RxLambda

class ForgetPasswordUiUpdater(val activity: ForgetPasswordActivity, val i_: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        val activity = activity
        when(i_){
            6 -> {
                // The tick value is unused, and every emission triggers a fresh getCaptcha call.
                val number = p1 as Long
                activity.getCaptcha()
            }
            5 -> {
                val bean = p1 as CaptchaBean
                activity.captcha = bean
                // The !! throws if the binding or its avatar view is null.
                ViewBindingAdapters.loadBase64Image(activity.binding?.avatar!!, bean.img)
            }
            4 -> {
                val number = p1 as Long
                // The label shows 60 minus the tick; for example, tick 15 shows "45". The label
                // stays disabled because no branch here re-enables it.
                activity.binding?.errorText?.text = activity.getString(
                    R.string.resend_hint,
                    (60 - number).toString()
                )
                activity.binding?.errorText?.isEnabled = false
            }
            3 -> {
                val vl: NewUserActivityPack = p1 as NewUserActivityPack
                activity.binding?.apply {
                    activityPack = vl

                    tickerTitle.text = AppUtils.formatWithCommas(vl.games())
                    tickerAmount.text = AppUtils.formatWithCommas(vl.players())
                    tickerLabel.text = AppUtils.formatWithCommas(vl.winnings())
                    tickerValue.text = AppUtils.formatWithCommas(vl.withdraw())

                }
                // Per-digit tickers: insert missing digits, refresh the ones that changed
                val long = vl.dayNum.toLong()
                // Each character of the formatted string becomes one cell, including any
                // separators that numberFormat inserts.
                val str = activity.numberFormat.format(long)
                for ((unitIndex, datum) in str.withIndex()) {
                    val indexedPaid: PaidOutNum? = activity.emptyHolder.value.find { it.index == unitIndex }
                    if (indexedPaid == null){
                        // For a 5-character string, position 0 gets flag true and delay 50, and
                        // position 4 gets flag false and delay 10.
                        activity.emptyHolder.value.add(
                            PaidOutNum(
                                unitIndex,
                                datum.toString(),
                                unitIndex < str.length - 1,
                                10L * (str.length - unitIndex)
                            )
                        )
                        activity.stablyAdapter.value.notifyItemInserted(unitIndex)
                    }else{
                        // This reads by list position and relies on the entry at position
                        // unitIndex having index unitIndex, which holds while cells are appended
                        // in order.
                        val outNum: PaidOutNum = activity.emptyHolder.value.get(unitIndex)
                        // Only characters that changed are refreshed and notified, so unchanged
                        // digit cells are not rebound.
                        if (outNum.number != datum.toString()){
                            outNum.refresh(
                                unitIndex,
                                datum.toString(),
                                unitIndex < str.length - 1,
                                10L * (str.length - unitIndex))
                            activity.stablyAdapter.value.notifyItemChanged(unitIndex)
                        }
                    }
                }
                // The total bonus goes through the same insert-or-refresh pass, using
                // cachedListTwo and bonusAdapter in place of emptyHolder and stablyAdapter.
                val long2 = activity.numberFormat.format(vl.totalBonus().toLong())
                for ((unitIndex, datum) in long2.withIndex()) {
                    val indexedPaid: PaidOutNum? = activity.cachedListTwo.value.find { it.index == unitIndex }
                    if (indexedPaid == null){
                        activity.cachedListTwo.value.add(
                            PaidOutNum(unitIndex,
                                datum.toString(),
                                unitIndex < long2.length - 1,
                                10L * (long2.length - unitIndex)
                            )
                        )
                        activity.bonusAdapter.value.notifyItemInserted(unitIndex)
                    }else{
                        val outNum: PaidOutNum = activity.cachedListTwo.value.get(unitIndex)
                        if (outNum.number != datum.toString()){
                            outNum.refresh(unitIndex, datum.toString(), unitIndex < long2.length - 1, 10L * (long2.length - unitIndex))
                            activity.bonusAdapter.value.notifyItemChanged(unitIndex)
                        }
                    }
                }
            }
            2 -> {
                val number = p1 as Long
                // The tick is unused, and each emission registers another observer built from
                // updater 3.
                activity.observeValue(ForgetPasswordUiUpdater(activity, 3))
            }
            1 -> {
                (p1 as BaseResponse<Any>)
                // The response body is not read here, so reaching this branch alone counts as
                // success.
                activity.showToast("Password reset success")
                // If the binding is null, no task is posted and the screen stays open.
                activity.binding?.countdownText?.postDelayed(ForgetPasswordTask(activity, 1), 1500L)
            }
            0 -> {
                (p1 as BaseResponse<Any>)
                activity.showToast("Password reset success")
                activity.binding?.countdownText?.postDelayed(ForgetPasswordTask(activity, 0), 1500L)
            }
            else -> {
                // The input is a countdown tick, as in index 4.
                val number = p1 as Long
                // Same as index 4, but it drives rewardText (the mobile OTP button).
                activity.binding?.rewardText?.text = activity.getString(
                    R.string.resend_hint,
                    (60 - number).toString()
                )
                activity.binding?.rewardText?.isEnabled = false
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
