/*
 * Dispatches values from several reactive streams to MainActivity: the `kind` given at
 * construction picks the branch, and that branch casts the untyped argument to its expected type.
 * The branches handle, in turn, user info, app config, VIP status, red-dot badge counts, UI
 * navigation events, invitation data and a periodic Long tick. They share state held on the
 * activity: the binding, the `fragments` list behind the pager, `isVipUser`, `lastTabIndex` and
 * `appConfig`, plus globals in AppCacheData. Each call returns Unit, so the result only marks
 * completion.
 */
package com.aldatra.surplus.ui.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import functions.FilterPredicate
import logging.Logger2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AppConfig
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.DadWsCmd
import com.lanteno.dad.surplus.model.data.beans.InvitationRes
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.socket.DadWsUtils as SocketManager
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.fragment.AboutFragment
import com.lanteno.dad.surplus.ui.fragment.HomeFragment
import com.lanteno.dad.surplus.ui.fragment.LotteryRecordsFragment
import com.lanteno.dad.surplus.ui.fragment.MenuOwner
import com.lanteno.dad.surplus.ui.fragment.RechargeFragmentPro
import com.lanteno.dad.surplus.ui.fragment.RecordsUpdater
import com.lanteno.dad.surplus.ui.fragment.RewardFragment
import com.lanteno.dad.surplus.ui.widget.ChoiceDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.FindUsDialog
import com.lanteno.dad.surplus.utils.ActivityStack
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.aldatra.surplus.ui.activity.ViewAnimatorListener as DotAnimatorListener
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * `kind` must match the payload of the stream this instance observes; any other kind falls to the
 * tick branch and casts to Long, so a mismatch throws ClassCastException.
 */
class MainActivityObserver constructor(val activity: MainActivity,  val kind: Int) : RxLambda {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            5 -> {
                // The binding receives the value even when it is null, while updateVipBadge is
                // given it through a non-null assertion.
                val it = p as UserInfo?
                activity.binding?.userInfo = it
                activity.updateVipBadge(it!!)
            }

            0 -> {
                val it = p as List<AppConfig>
                // Only the first config whose key is "find_us_url" is used; without one, appConfig
                // is left as it was and no dialog appears.
                val findUs = it.find { config -> config.configKey == "find_us_url" }
                if (findUs != null) {
                    activity.appConfig = findUs
                    FindUsDialog(activity, activity.appConfig.configValue).show()
                }
            }

            4 -> {
                val it = p as Boolean
                // The page list is rebuilt only when the status really changes, so a repeated
                // value does not reset the pager or recreate fragments.
                if (activity.isVipUser != it) {
                    activity.isVipUser = it
                    activity.fragments.clear()
                    //fragment layout by status change
                    activity.fragments.add(HomeFragment())
                    // VIP gives five pages (Home, RechargeFragmentPro, MenuOwner,
                    // LotteryRecordsFragment, RewardFragment); non-VIP gives three (Home, About,
                    // Reward).
                    if (activity.isVipUser) {
                        activity.fragments.add(RechargeFragmentPro())
                        activity.fragments.add(MenuOwner())
                        activity.fragments.add(LotteryRecordsFragment())
                    } else {
                        activity.fragments.add(AboutFragment())
                    }
                    activity.fragments.add(RewardFragment())
                    activity.pagerAdapter.notifyDataSetChanged()
                }
                // Tab visibility and `status` are applied on every emission, including ones that
                // leave the page list unchanged.
                if (it) {
                    activity.binding?.tabRadio?.apply { AppUtils.visible(this) }
                    activity.binding?.tabRadio2?.apply { AppUtils.visible(this) }
                } else {
                    activity.binding?.tabRadio?.apply { AppUtils.gone(this) }
                    activity.binding?.tabRadio2?.apply { AppUtils.gone(this) }
                }
                activity.binding?.status = it
            }

            2 -> {
                val it = p as RedDot
                if (it.hasData) {
                    // The activity badge count is the sum of seven activity dots; for example,
                    // cashbackDot 1 plus vipLevelDot 2 with the rest 0 gives 3, shown as "3" on
                    // activityDot.
                    var redDot = 0
                    activity.binding?.apply {
                        redDot = it.cashbackDot +
                                it.vipLevelDot +
                                it.rebateDot +
                                it.winTradeDot +
                                it.keralaDot +
                                it.fundDot +
                                it.cashRainDot

                        lottRecordDot.visibility =
                            if (it.lotteryRecordDot > 0) View.VISIBLE else View.GONE
                        activityDot.visibility = if (redDot > 0) View.VISIBLE else View.GONE
                        // The plain actDotView marker appears only when the summed count is
                        // exactly 0. It then shows for cashBack if "Recharge Cashback" is open,
                        // otherwise for cashRain only if "Cash Rain" is open.
                        actDotView.visibility = if (redDot != 0) View.GONE else {
                            if (it.cashBack && AppCacheData.isActivityOpen("Recharge Cashback")) {
                                View.VISIBLE
                            } else {
                                if (it.cashRain) {
                                    if (AppCacheData.isActivityOpen("Cash Rain")) View.VISIBLE else View.GONE
                                } else View.GONE
                            }
                        }
                        withdrawDot.visibility = if (it.withdrawDot > 0) View.VISIBLE else View.GONE
                        inviRedDot.visibility =
                            if (it.invitationDot > 0) View.VISIBLE else View.GONE
                        depositRedDot.visibility = if (it.cardDot > 0) View.VISIBLE else View.GONE
                        actionLayout.visibility =
                            if (it.rankBonusDot > 0.0) View.VISIBLE else View.GONE
                        // This reads the visibility just set above, so rankTaskDot is hidden
                        // whenever rankBonusDot is positive and the bonus value is shown in
                        // balanceTicker instead.
                        if (AppUtils.isVisible(actionLayout)) {
                            AppUtils.gone(rankTaskDot)
                            balanceTicker.text = it.rankBonusDot.toString()
                        } else {
                            rankTaskDot.visibility =
                                if (it.rankTasKDot > 0) View.VISIBLE else View.GONE
                            rankTaskDot.text = it.rankTasKDot.toString()
                        }

                        // Animate the lottery record badge only when its count changes
                        val min = minOf(it.lotteryRecordDot, 99)
                        // lastTabIndex remembers the last animated count, so the same count
                        // arriving again does not replay the animation. A count of 120 is clamped
                        // to 99 and animates only if 99 was not the previous value.
                        if (min > 0 && activity.lastTabIndex != min) {
                            activity.lastTabIndex = min
                            val normalSize = AppUtils.dp2px(activity, 18f)
                            val largeSize = AppUtils.sp2px(activity, 10f)
                            val params = lottRecordDot.layoutParams
                            val scaler = ValueAnimator.ofFloat(0.5f, 1f)
                            scaler.addUpdateListener(
                                TickerSizeAnimator(lottRecordDot, params, normalSize, largeSize)
                            )
                            scaler.duration = 300
                            scaler.repeatMode = ValueAnimator.REVERSE
                            // With REVERSE and four repeats the animation plays five 300 ms passes
                            // (1.5 s) and, the count being odd, finishes on the forward pass at
                            // 1f.
                            scaler.repeatCount = 4
                            scaler.addListener(DotAnimatorListener(lottRecordDot, min, 0))
                            scaler.start()
                        }
                        // Badge texts are capped at 99 so a large count never widens the badge.
                        activityDot.text = minOf(redDot, 99).toString()
                        withdrawDot.text = minOf(it.withdrawDot, 99).toString()
                        tipText.visibility = if (it.unreadMsgDot > 0) View.VISIBLE else View.GONE
                        tipText.text = minOf(it.unreadMsgDot, 99).toString()
                        infoText.visibility = if (it.agentDot > 0) View.VISIBLE else View.GONE
                        infoText.text = minOf(it.agentDot, 99).toString()
                        timeText.visibility = if (it.innerMailDot > 0) View.VISIBLE else View.GONE
                        timeText.text = minOf(it.innerMailDot, 99).toString()

                        // Inside this lambda `it` is the fragment; in the apply block below `it`
                        // again refers to the RedDot.
                        val homeFragment = activity.fragments.firstOrNull() { it is HomeFragment }
                        if (homeFragment != null) {
                            // The home divider reflects four message-style counts, while hintText
                            // uses its own cap: an agentDot of 10 or more shows "9+".
                            val totalDot = it.unreadMsgDot +
                                    it.withdrawDot +
                                    it.cardDot +
                                    it.innerMailDot
                            (homeFragment as HomeFragment).apply {
                                binding?.divider?.visibility = if (totalDot > 0) View.VISIBLE else View.GONE
                                binding?.hintText?.apply {
                                    visibility = if (it.agentDot > 0) View.VISIBLE else View.GONE
                                    text = if (it.agentDot > 9) "9+" else {
                                        it.agentDot.toString()
                                    }
                                }
                            }
                        }
                        activity.updateMarquee(2)
                    }
                } else {
                    // Without data, only these six badges are hidden; message badges, rankTaskDot
                    // and actionLayout keep their previous state.
                    activity.binding?.apply {
                        AppUtils.gone(lottRecordDot)
                        AppUtils.gone(activityDot)
                        AppUtils.gone(withdrawDot)
                        AppUtils.gone(inviRedDot)
                        AppUtils.gone(depositRedDot)
                        AppUtils.gone(actDotView)
                    }
                }
            }

            3 -> {
                val it = p as UiEvent
                when (it.type) {
                    Type.SHOW_HOME -> {
                        // Checking the radio button switches the main tab, then an update check
                        // runs.
                        activity.binding?.mainRadioGroup?.checkById(R.id.mainHome)
                        activity.checkAppUpdate()
                    }

                    Type.NOTICE_UPDATE -> activity.checkAppUpdate(true)
                    Type.SHOW_LOTTERY, Type.SHOW_SCRATCHCARDS, Type.SHOW_WIN_TRADE, Type.SHOW_ONLINE_GAME -> {
                        val bundle = Bundle()
                        bundle.putBoolean("needUpdateData", false)
                        // In both lists built by the status branch the last fragment is
                        // RewardFragment, and it receives needUpdateData=false before showHomeTab
                        // is called with the event's data, or an empty string if it has none.
                        activity.fragments.last().arguments = bundle
                        activity.showHomeTab(it.type, it.data?.toString() ?: "")
                    }

                    Type.BROWSE_TASK_FINISH -> {
                        val viewModel = activity.viewModel
                        // The request carries the cached activity id; the call runs on the io
                        // scheduler and delivers on the main thread.
                        val request = AppUtils.prepareRequest(ActivityDetailRequest(AppCacheData.activityId))
                        val observable = viewModel.repository.reportActivityDuration(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        // A loading indicator is attached at subscription and removed on
                        // termination, so it is cleared on both success and error.
                        val withLoading = CommonHelper.doOnSubscribeCallback(
                            RequestCallback(false, activity, 0), observable
                        ).doOnTerminate(TerminateAction(true, activity))
                        // Errors go to the error callback, results pass a filter before the
                        // success and error consumers, and the disposable is registered with the
                        // activity.
                        CommonHelper.doOnErrorCallback(RequestCallback(true, activity, 1), withLoading)
                            .filter(FilterPredicate(ActivityToastGuard(activity, 5), 14))
                            .subscribe(
                                ForwardConsumer(ResponseHandlers(2), 8),
                                ForwardConsumer(ResponseHandlers(3), 9)
                            )
                            .apply { activity.addDisposable(this) }
                    }

                    Type.SHOW_LOTTERY_RECORD -> {
                        activity.binding?.mainRadioGroup?.checkById(R.id.mainRecords)
                        activity.fragments.find { f -> f is LotteryRecordsFragment }?.apply {
                            val param = (this as LotteryRecordsFragment)
                            val id = it.data
                            // The 500 ms delay gives the records tab time to appear after the
                            // radio switch before RecordsUpdater runs with the event data in mode
                            // 0.
                            binding?.root?.postDelayed(RecordsUpdater(param, id, 0), 500)
                        }
                    }

                    Type.SHOW_LOTTERY_RESULT -> {
                        activity.binding?.mainRadioGroup?.checkById(R.id.mainRecords)
                        activity.fragments.find { f -> f is LotteryRecordsFragment }?.apply {
                            val param = (this as LotteryRecordsFragment)
                            val data = it.data
                            // Same as the record case, but the updater runs in mode 1 with the
                            // result data.
                            binding?.root?.postDelayed(RecordsUpdater(param, data, 1), 500)
                        }
                    }

                    // Both flags false are passed to the shared badge query also used by the tick
                    // branch.
                    Type.REFRESH_DOTS -> activity.queryRedDot(false, false)

                    Type.USER_LOG_OUT -> {
                        // Any exception is only printed, so a failure in one reset step silently
                        // skips the later ones.
                        try {
                            activity.fragments.find { f -> f is HomeFragment }?.apply {
                                (this as HomeFragment).apply {
                                    // Home rewards are reset and the side frame emptied and hidden
                                    // so no data from the logged-out user stays on screen.
                                    rewards = RewardsRes()
                                    binding?.rightFrame?.apply {
                                        AppUtils.clearViews(this)
                                        AppUtils.gone(this)
                                    }
                                }
                            }
                            activity.fragments.find { f -> f is LotteryRecordsFragment }?.apply {
                                (this as LotteryRecordsFragment).myRecordsFragment.apply {
                                    records.clear()
                                    // Clearing records and re-enabling load-more lets the next
                                    // user page through their records from the start.
                                    binding?.refreshLayout?.setNoMoreData(false)
                                }
                            }
                            activity.fragments.find { f -> f is RewardFragment }
                                ?.apply {
                                    // A fresh RedDot is posted only when a RewardFragment is in
                                    // the page list; observers of redDotData then rerun the badge
                                    // branch.
                                    AppCacheData.redDotData().postValue(RedDot())
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    Type.HANDLE_DRAWER -> activity.binding?.drawerLayout?.apply {
                        // The start drawer toggles between open and closed.
                        if (isDrawerOpen(Gravity.START)) closeDrawers() else openDrawer(Gravity.START)
                    }

                    Type.SHOW_DEPOSIT -> {
                        activity.binding?.mainRadioGroup?.checkById(R.id.mainDeposit)
                    }

                    Type.SHOW_CARD_DETAILS -> {
                        activity.binding?.mainRadioGroup?.checkById(R.id.mainDeposit)
                        // After switching to the deposit tab, the event is forwarded with mode 6
                        // after 600 ms so the tab is in place first.
                        activity.binding?.root?.postDelayed(
                            IndexUiUpdater(
                                activity, it, 6
                            ), 600
                        )
                    }

                    Type.SHOW_INVITE -> {
                        AppUtils.launch(activity, InvitationProActivity::class.java, false)
                    }

                    Type.SHOW_LOGIN -> {
                        val dialog = ChoiceDialog(activity, activity.viewModel)
                        // The dialog is registered under "LOGIN_DIALOG" first, because show looks
                        // it up by that key.
                        DialogManager.add("LOGIN_DIALOG", dialog, -1)
                        DialogManager.show("LOGIN_DIALOG")
                    }

                    Type.REFRESH_FLOATING -> {
                        activity.showHomeTab(it.type)
                    }

                    Type.SHOW_VIP_PRIVILEGES, Type.SHOW_KERALA_CASHBACK, Type.SHOW_DAILY_ACTIVITIES, Type.SHOW_VIP_WEEKLY_BONUS, Type.SHOW_WIN_TRADE_BOOST, Type.SHOW_SUPPORT_FUND, Type.SHOW_CASH_RAIN, Type.SHOW_VIP_MONTHLY_BONUS, Type.SHOW_RECHARGE_CASHBACK, Type.SHOW_RECHARGE_REBATE -> {
                        Logger2.print("MainActivity handle vip pages => ${it.type}")
                        // The pending flag is cleared before the tab switch and before
                        // RewardFragment receives the event to open the page.
                        AppCacheData.vipPagePending = false
                        activity.binding?.mainRadioGroup?.checkById(R.id.mainActivity)
                        activity.fragments.firstOrNull { f -> f is RewardFragment }?.apply {
                            (this as RewardFragment).handleEvent(it)
                        }
                    }

                    Type.UPDATE_FIREBASE_TOKEN -> activity.refreshData()

                    Type.SHOW_KERALA -> activity.showHomeTab(Type.SHOW_KERALA)

                    // The loading dialog is shown or hidden on whichever activity is on top, which
                    // may not be this one.
                    Type.SHOW_LOADING -> ActivityStack.currentActivity?.showLoadingOnUiThread()

                    Type.HIDE_LOADING -> ActivityStack.currentActivity?.hideLoadingOnUiThread()

                    Type.REFRESH_TOKEN -> BaseActivity.refreshTokenQuietly(activity)

                    Type.SHOW_MONTH_CARD -> activity.binding?.mainRadioGroup?.checkById(R.id.mainDeposit)

                    Type.SHOW_RANKING_GAMES, Type.SHOW_RANKING_BONUS, Type.SHOW_RANKING_DAILY_TASK, Type.SHOW_DAILY_TASKS, Type.SHOW_RANKING_WEEKLY_TASK -> {
                        activity.binding?.mainRadioGroup?.checkById(R.id.mainRanking)
                    }

                    Type.PAUSE_LOTTERY_RESULT -> {
                        activity.fragments.find { f -> f is LotteryRecordsFragment }?.apply {
                            (this as LotteryRecordsFragment).onPause()
                        }
                    }

                    else -> {

                    }
                }
            }

            // The invitation response is kept globally in AppCacheData, then the avatars are
            // refreshed.
            1 -> {
                val it = p as InvitationRes
                AppCacheData.invitationRes = it
                activity.refreshAvatars()
            }

            else -> {
                // The value is a tick counter. Tick 0 and every tenth tick poll the online count
                // and refresh the token if needed; every thirtieth tick also queries badges, so
                // tick 30 runs both, tick 20 only the first, and tick 7 neither.
                val it = p as Long
                if (it % 10 == 0L) {
                    BaseActivity.queryOnlineNum(activity)
                    if (AppCacheData.session().needRefresh()) {
                        BaseActivity.refreshTokenQuietly(activity)
                    }
                    // A connected socket gets an "alive" command as keep-alive; otherwise a
                    // reconnect is started, so the link is retried every ten ticks.
                    if (SocketManager.isConnected) {
                        val json = SocketManager.gson().toJson( DadWsCmd("1","alive"))
                        SocketManager.send( json )
                    }else{
                        SocketManager.connect()
                    }
                }

                if (it % 30 == 0L) {
                    activity.queryRedDot(false, false)
                    ActivityStack.currentActivity?.apply {
                        if (this is WebViewActivity) {
                            // A web page shows the announcement only when it has a positive game
                            // id and a non-empty route.
                            if (gameId() > 0 && routeUrl.isNotEmpty() == true) {
                                AnnouncementUtils.show(this, 0.05f)
                            }
                        }

                        if (this is MainActivity) {
                            // The pager position comes from this observer's activity binding; page
                            // 1 hides the announcement, and every other page shows it.
                            val pos = activity.binding?.viewPager?.currentItem ?: 0
                            if (pos != 1) {
                                AnnouncementUtils.show(this, 0.221f)
                            } else {
                                AnnouncementUtils.hide(this)
                            }
                        }
                    }
                }
                // TIME_TICKER is posted on every tick, whatever the counter value.
                AppUtils.postEvent(Type.TIME_TICKER, null)
            }
        }
        // Every branch ends here, so callers always get Unit.
        return Unit
    }
}
