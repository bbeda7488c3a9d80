/*
 * Handles three callbacks for DailyAttendanceActivity, chosen by mode. Mode 0 handles the sign-in
 * reply. Mode 1 loads the check-in tasks and sets up the claim title. Any other mode is a periodic
 * tick. The tick counts down every game row's timer and refreshes the claim countdown in the
 * title. The tick sends countdown text as a RecyclerView payload, which DailyAttendanceGameAdapter
 * turns into an update of the countdown view only.
 */
package com.aldatra.surplus.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.model.data.beans.ShowMyLottery
import com.lanteno.dad.surplus.model.data.beans.UserAttendanceResultsBean
import com.lanteno.dad.surplus.model.data.socket.LoadingDialogTask as SocketUiTask
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.itxca.spannablex.spannable
import app.binding.RecordListBinding
import com.aldatra.surplus.ui.activity.PayAmountComparator2 as SortComparator
import com.lanteno.dad.surplus.ui.base.RxLambda

class DailyAttendanceResultHandler(private val activity: DailyAttendanceActivity, private val mode:Int) :
    RxLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when(mode){
            0-> {
                val resource = p1 as BaseResponse<String>
                if (resource.isSuccess) {
                    // Check-in status is reloaded on every successful sign-in, even when the reply
                    // has no lottery result.
                    activity.fetchCheckInStatus()

                    if (resource.data!!.isNotEmpty()) {
                        try {
                            val t1 = object : TypeToken<ArrayList<UserAttendanceResultsBean>>() {}.type
                            // The same JSON string is parsed twice, once as attendance results and
                            // once as lottery results. Both lists must be non-empty before the
                            // lottery record is shown. Only JsonSyntaxException is caught, so any
                            // other error propagates.
                            val payload = Gson().fromJson<ArrayList<UserAttendanceResultsBean>>(resource.data!!, t1)
                            val t = object : TypeToken<ArrayList<LotteryResBean>>() {}.type
                            val list =
                                Gson().fromJson<ArrayList<LotteryResBean>>(resource.data!!, t)
                            if (payload!!.isNotEmpty() && list!!.isNotEmpty()) {
                                activity.runOnUiThread(SocketUiTask(activity, 2))
                                activity.finish()
                                // The flag is set and the SHOW_LOTTERY_RECORD event is posted
                                // after finish(), so another screen receives the "attendance"
                                // lottery list.
                                AppCacheData.lotteryRecordPending = true
                                AppCacheData.uiEventBus()
                                    .postValue(
                                        UiEvent(
                                            Type.SHOW_LOTTERY_RECORD,
                                            data = ShowMyLottery("attendance",list)
                                        )
                                    )
                            }
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }

                    }
                } else {
                    ToastUtils.showLong("Sign-in failed, please try again later")
                }
                Unit
            }
            1->{
                val re = p1 as BaseResponse<List<ActivityDetailBean>>
                // The reply is accepted only when it has exactly seven entries. Any other size, or
                // a failed reply, shows a toast and closes the screen.
                if (re.isSuccess && re.data!!.size == 7) {
                    val bb = re.data!!.sortedWith(SortComparator())
                    activity.taskList.apply {
                        clear()
                        addAll(bb)
                    }
                    activity.categoryAdapter.notifyDataSetChanged()
                    (activity.binding as RecordListBinding?)?.apply {
                        // The claim title is enabled when any task has taskStatus 1. Its text
                        // switches between "claim now" and "claim in", and the tick later fills in
                        // the time for "claim in".
                        titleView.isEnabled = bb.any { it.taskStatus == 1 }
                        titleView.text =
                            activity.getString(if (titleView.isEnabled) R.string.str_claim_now else R.string.str_claim_in)
                        val str = activity.getString(R.string.str_consecutive_check_in_2_days)
                        subtitleView.text =
                            spannable {
                                // Any HTML segment containing exactly six '!' characters gets the
                                // first color, and every other segment gets the second.
                                parserHtml(str,colorFormat = {html->
                                    if (html.count{it =='!'} == 6) "#D58B1E" else "#889eab"
                                })
                            }
                    }
                } else {
                    ToastUtils.showLong("Data loading error, please try again later")
                    activity.finish()
                }
                Unit
            }
            else->{
                // 倒计时更新逻辑
                val now = p1 as Long?
                activity.rewardList.forEach { adapter ->
                    adapter.dataList.forEachIndexed { i, item ->
                        val bean = item as AllGameBean
                        // Tick branch: each call moves every countdown row forward by one step.
                        // Only rows with countdown == 1 run a timer. All other rows show
                        // comingSoonText.
                        if (bean.countdown == 1) {
                            if (bean.expire > 0) {
                                bean.expire--
                                bean.countdownStr = AppUtils.formatCountdown(bean.expire)
                                // The countdown string is passed as the payload, so the adapter
                                // updates only that row's countdown view.
                                adapter.notifyItemChanged(i, bean.countdownStr)

                            } else if (!(bean.gameType.run {
                                    contains(
                                        "digit"
                                    ) && contains("game")
                                })
                            ) {
                                // The row is notified only when the text actually changes, so rows
                                // that are already showing comingSoonText are not redrawn every
                                // tick.
                                if (bean.countdownStr != activity.comingSoonText) {
                                    bean.countdownStr = activity.comingSoonText
                                    adapter.notifyItemChanged(i, bean.countdownStr)
                                }

                            } else {
                                // 重置倒计时
                                bean.expire = when (bean.gameType) {
                                    "digit1game" -> 59
                                    "digit3game" -> 179
                                    "digit5game" -> 299
                                    else -> 59
                                }
                                // For example, "digit3game" restarts at 179. An unlisted name such
                                // as "digit2game" falls back to 59. The new value is shown right
                                // away, and counting down starts on the next tick.
                                bean.countdownStr = AppUtils.formatCountdown(bean.expire)
                                adapter.notifyItemChanged(i, bean.countdownStr)

                            }
                        } else {
                            if (bean.countdownStr != activity.comingSoonText) {
                                bean.countdownStr = activity.comingSoonText
                                adapter.notifyItemChanged(i, bean.countdownStr)

                            }
                        }
                    }
                }
                (activity.binding as RecordListBinding?)?.titleView?.takeIf { it != null }?.apply {
                    text = if (!isEnabled) {
                        // lazyList.value is a target time in milliseconds. Integer division drops
                        // the fraction, so 90 500 ms left shows as 90 seconds.
                        val remainingTime =
                            (activity.lazyList.value - System.currentTimeMillis()) / 1000
                        activity.getString(R.string.str_claim_in) + " " + AppUtils.formatRemainingTime(
                            remainingTime
                        )
                    } else activity.getString(R.string.str_claim_now)
                }
                Unit
            }
        }
    }
}
