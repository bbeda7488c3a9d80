/*
 * Runs one of several UI updates picked by type, each treating owner and payload as the types that
 * case expects, so a mismatched pair fails with a ClassCastException. The cases cover an AI
 * recommendation request, tab and list refreshes, measuring and collapsing layout parts, and
 * returning payment results to a recharge screen. They also cover routing a recharge event, chart
 * and dialog refreshes, chat-style messages and passing a token response to web content. Case 2
 * posts a new instance with type 3 after 200 ms, so the scroll-button check reads the list after
 * its scroll has started.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.ChartBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.DadDanMuMsg
import com.lanteno.dad.surplus.model.data.beans.KLineData
import com.lanteno.dad.surplus.model.data.beans.PayRes
import com.lanteno.dad.surplus.model.data.beans.request.AiRecommendReq
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.ActionCallback
import com.lanteno.dad.surplus.ui.fragment.DiamondTransactionFragment
import com.lanteno.dad.surplus.ui.fragment.RechargeFragmentPro
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import functions.FilterPredicate
import logging.Logger2
import app.binding.CalendarPageBinding
import app.binding.GameSearchBindingBase
import app.binding.MainTabBarBinding
import databinding.TradeConfirmDialogBinding
import app.binding.TradeBinding
import app.binding.WebDragBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import com.lanteno.dad.surplus.ui.base.ForwardFunction as ForwardFunction

/**
 * owner is usually the screen or view being changed and payload the data for it, but cases 1 and 3
 * reverse this, taking the screen as payload.
 */
class IndexUiUpdater(
    private val owner: Any,
    private val payload: Any,
    private val type: Int,
) : Runnable {

    override fun run() {
        // Types 0 to 11 have their own branches; any other value, including negatives, falls to
        // the old web view payment branch.
        when (type) {
            0 -> {
                val key = AiChatActivity.DEFAULT_FLAG
                val activity = owner as AiChatActivity
                val viewModel = activity.viewModel
                val lastItem = payload as AiGame
                // The request carries only the item's config id, and the signed copy is cast back
                // to the request type before being sent.
                val req = AppUtils.signRequest(AiRecommendReq(lastItem.configId)) as AiRecommendReq
                // Work is subscribed on the IO scheduler and observed on the main thread, so the
                // hooks and subscribers added after it touch the UI on the main thread.
                val observable = viewModel.api.getAiRecommend(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The callbacks built with kinds 0 and 1 are hooked to subscription and error, and
                // TerminateAction runs on success or error, so loading state set at the start is
                // also handled at the end.
                val withLoading = CommonHelper.doOnSubscribe(RequestCallback(true, activity, 0), observable)
                    .doOnTerminate(TerminateAction(true, activity))
                val d = CommonHelper.doOnError(RequestCallback(true, activity, 1), withLoading)
                    .filter(FilterPredicate(ActivityToastGuard(activity, 1), 14))
                    .filter(SafeFilter(ErrorLogger(8), 1))
                    .map(ForwardFunction(ErrorLogger(14), 0))
                    .subscribe(
                        DispatchConsumer(CountdownHandler(activity, lastItem, 0), 4),
                        IndexedConsumer(AiRecommendErrorHandler, 0)
                    )
                // Registering the subscription with the activity lets the activity dispose it, so
                // a late response does not reach a torn-down screen.
                activity.addDisposable(d)
            }
            1 -> {
                val balanceActivity = payload as BalanceRecordActivity
                // The lazily held value is turned into a tab index: 0 checks deposit, 1 withdraw,
                // 2 success, and any other value falls back to deposit.
                val selectedTab = balanceActivity.tabAdapterLazy.value
                val fragment = owner as DiamondTransactionFragment
                // A null binding skips the check entirely; nothing else in this branch needs the
                // binding.
                val binding = fragment.binding as MainTabBarBinding?
                binding?.tabGroup?.check(
                    when (selectedTab.toInt()) {
                        0 -> R.id.rbDeposit
                        1 -> R.id.rbWithdraw
                        2 -> R.id.rbSuccess
                        else -> R.id.rbDeposit
                    }
                )
            }
            2 -> {
                val unset = GameSecondaryActivity.UNSET
                val activity = owner as GameSecondaryActivity
                // The target position is passed in a shared reference, so the value read below is
                // whatever was stored in it before this ran.
                val scrollTarget = payload as Ref.IntRef
                activity.firstGroupAdapter.notifyDataSetChanged()
                activity.secondGroupAdapter.notifyDataSetChanged()

                val binding = activity.binding as GameSearchBindingBase?
                binding?.let { b ->
                    val rv = b.rvExtra
                    rv?.let { v ->
                        v.setVisibility(
                            if (activity.secondGroupItems.size == 1) {
                                val first = activity.secondGroupItems[0]
                                val games = (first as AllGameBean).secondGames
                                if (games != null && !games.isEmpty()) View.VISIBLE else View.INVISIBLE
                            } else View.VISIBLE
                        )
                    }
                }

                activity.gridAdapter.notifyDataSetChanged()
                val emptyBinding = activity.binding as GameSearchBindingBase?
                emptyBinding?.let { b ->
                    val tv = b.tvEmpty
                    tv?.let { v ->
                        v.setVisibility(if (activity.searchResults.isEmpty()) View.VISIBLE else View.GONE)
                        v.setText(activity.getString(R.string.str_nothing_here_yet))
                    }
                }

                // The flag is cleared before scrolling, so both scrolls happen once per time the
                // flag is set, not on every refresh.
                if (activity.isAttached) {
                    activity.isAttached = false
                    val bottomBinding = activity.binding as GameSearchBindingBase?
                    bottomBinding?.let { b ->
                        val rv = b.rvBottom
                        rv?.smoothScrollToPosition(activity.pendingScrollTop)
                    }

                    val extraBinding = activity.binding as GameSearchBindingBase?
                    extraBinding?.let { b ->
                        val rv2 = b.rvExtra
                        rv2?.smoothScrollToPosition(scrollTarget.element)
                    }
                }

                val postBinding = activity.binding as GameSearchBindingBase?
                postBinding?.let { b ->
                    val rv3 = b.rvBottom
                    // Case 3 runs 200 ms later with the bottom list as owner, after the layout has
                    // had time to update.
                    rv3?.postDelayed(IndexUiUpdater(rv3, activity, 3), 200L)
                }
            }
            3 -> {
                val unset = GameSecondaryActivity.UNSET
                // The owner must be a RecyclerView with a LinearLayoutManager, or the cast fails.
                val llm = (owner as RecyclerView).layoutManager as LinearLayoutManager
                val lastVisible = llm.findLastVisibleItemPosition()
                val activity = payload as GameSecondaryActivity
                val binding = activity.binding as GameSearchBindingBase?
                binding?.ivAction?.visibility =
                    if (lastVisible < activity.rootGroups.size - 1)
                        View.VISIBLE
                    else
                        View.GONE
            }
            4 -> {
                val state = GameWebViewActivity.DEFAULT_STATE
                val gameWebViewActivity = owner as GameWebViewActivity
                val payRes = payload as PayRes
                // The toast uses the application context, so it still shows after the activity
                // finishes below.
                Toast.makeText(
                    gameWebViewActivity.applicationContext,
                    payRes.msg,
                    Toast.LENGTH_LONG
                ).show()
                val intent = Intent(gameWebViewActivity, RechargeProActivity::class.java)
                intent.putExtra("code", payRes.code)
                // The result must be set before finish for the caller to receive code 101 and the
                // "code" extra.
                gameWebViewActivity.setResult(101, intent)
                gameWebViewActivity.finish()
            }
            5 -> {
                val mode = LotteryResultDetailActivity.MODE_ALL
                val activity2 = owner as LotteryResultDetailActivity
                val binding2 = activity2.binding as CalendarPageBinding?
                val headerLayout = binding2?.headerLayout
                // Heights are read from laid-out views; before layout they read 0, so the stored
                // page values depend on when this runs.
                if (headerLayout != null) {
                    val height = headerLayout.height
                    activity2.pageSize = height
                    val calendarView = (activity2.binding as CalendarPageBinding?)?.calendar
                    // With no calendar view the total is 0.
                    activity2.totalPages = if (calendarView != null) {
                        calendarView.height
                    } else {
                        0
                    }
                    val layoutParams = headerLayout.layoutParams
                    // The header is collapsed to zero height after its measured height is saved,
                    // so the saved value can later restore or animate it.
                    layoutParams.height = 0
                    headerLayout.layoutParams = layoutParams
                }
                val llCalendarWeek = payload as LinearLayoutCompat
                activity2.currentPage = llCalendarWeek.height
                val llyParams = llCalendarWeek.layoutParams
                // The week row gets the same treatment: its height is saved in currentPage, then
                // it is set to zero height but made visible.
                llyParams.height = 0
                llCalendarWeek.layoutParams = llyParams
                llCalendarWeek.visibility = View.VISIBLE
            }
            6 -> {
                val page = MainActivity.DEFAULT_PAGE
                val mainActivity = owner as MainActivity
                // Only the first recharge fragment found is used; if none is attached, the event
                // is dropped.
                val fragment = mainActivity.fragments.find {
                    it is RechargeFragmentPro
                }
                if (fragment != null) {
                    val gsonHolder = AppUtils.gsonHolder
                    val rechargeFragment = fragment as RechargeFragmentPro
                    val event = payload as UiEvent
                    // A null event data gives an empty amount string rather than "null".
                    val amount = event.data?.toString() ?: ""
                    rechargeFragment.switchTab(1)

                    // Cards already loaded open the detail at once; otherwise the cards are
                    // queried first and the callback carries the amount with kind 5.
                    if (rechargeFragment.cardList.isNotEmpty()) {
                        rechargeFragment.openCardDetail(amount, rechargeFragment.cardList)
                    } else {
                        rechargeFragment.queryMonthCards(
                            ActionCallback(
                                rechargeFragment, 5, amount, false
                            )
                        )
                    }
                }
            }
            7 -> {
                val mode = TradeGameActivity.DEFAULT_MODE
                val spacer = owner as View
                val params = spacer.layoutParams
                // The spacer's parent must be a LinearLayoutCompat, or this cast fails.
                val layoutParams = params as LinearLayoutCompat.LayoutParams
                val tradeActivity = payload as TradeGameActivity
                val resourceId = tradeActivity.resources.getIdentifier(
                    "status_bar_height", "dimen", "android"
                )
                // getIdentifier returns 0 when the system dimension is absent, so the spacer then
                // gets zero height instead of a failed lookup.
                layoutParams.height = if (resourceId > 0) {
                    tradeActivity.resources.getDimensionPixelSize(resourceId)
                } else {
                    0
                }
                spacer.layoutParams = layoutParams
            }
            8 -> {
                val mode = TradeGameActivity.DEFAULT_MODE
                val tradeGameActivity = owner as TradeGameActivity
                val json = payload as String
                val sessionLazy = tradeGameActivity.sessionLazy
                val gson = sessionLazy.value
                // Gson returns null for empty input, which skips the whole branch. Malformed JSON
                // is not caught here and throws.
                val danMuMsg = gson.fromJson(json, DadDanMuMsg::class.java) as DadDanMuMsg?
                if (danMuMsg != null) {
                    val tradeBinding = tradeGameActivity.binding as TradeBinding?
                    val isDiamond = tradeBinding?.tradeInfo?.isDiamondAccount() == true
                    // Coin 2 matches a diamond account and 1 any other. A message is shown only if
                    // its coin matches the current account, for example coin 1 while on diamond is
                    // not shown.
                    val isCurrentCoin = danMuMsg.coin == (if (isDiamond) 2 else 1)
                    if (isCurrentCoin) {
                        val b = tradeGameActivity.binding as TradeBinding?
                        b?.danMuView?.setData(danMuMsg)
                    }
                    // The balance is refreshed for every parsed message, whether or not it was
                    // displayed.
                    tradeGameActivity.queryBalance()
                }
            }
            9 -> {
                val tradeActivity = owner as TradeGameActivity
                val dialog = tradeActivity.orderConfirmDialog
                if (dialog != null && dialog.isShowing) {
                    // While the confirm dialog is showing, currentKLine must be set, or this
                    // throws.
                    val kLine = tradeActivity.currentKLine!!
                    kLine.invest = tradeActivity.tradeInfo.amount
                    // The same coin rule as the chat messages: 2 for a diamond account, else 1.
                    kLine.coin = if (tradeActivity.tradeInfo.isDiamondAccount()) 2 else 1
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                    (dialog.binding() as TradeConfirmDialogBinding).setKLineData(kLine)
                }
                val bv = tradeActivity.binding as TradeBinding?
                bv?.chartView?.setChartData((payload as ChartBean).data, tradeActivity.isLandscape())
            }
            10 -> {
                val tradeActivity = owner as TradeGameActivity
                val dialog = tradeActivity.orderConfirmDialog
                if (dialog != null && dialog.isShowing) {
                    val kLine = tradeActivity.currentKLine!!
                    kLine.invest = tradeActivity.tradeInfo.amount
                    kLine.coin = if (tradeActivity.tradeInfo.isDiamondAccount()) 2 else 1
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                    (dialog.binding() as TradeConfirmDialogBinding).setKLineData(kLine)
                }
                val bv = tradeActivity.binding as TradeBinding?
                bv?.chartView?.addPoint(payload as KLineData, tradeActivity.isLandscape())
            }
            11 -> {
                val code = WebViewActivity.DEFAULT_CODE
                val webViewActivity = owner as WebViewActivity
                val baseResponse = payload as BaseResponse<*>
                // The response is serialized to JSON, then quoted again as a JS string literal
                val jsStr =
                    "javascript:sendRefreshTokenToH5(${webViewActivity.gson.toJson(webViewActivity.gson.toJson(baseResponse))})"
                Logger2.log("sendRefreshTokenToH5 function")
                val webBinding = webViewActivity.binding as WebDragBinding?
                webBinding?.webView?.evaluateJavascript(
                    jsStr,
                    WebValueCallback(0)
                )
            }
            else -> {
                val value = WebViewOldActivity.DEFAULT_VALUE
                val webViewOldActivity = owner as WebViewOldActivity
                val json = payload as String
                // Any parse or intent failure is caught and only printed; then no result is set
                // and the activity stays open.
                try {
                    val gsonLazy = webViewOldActivity.gsonLazy
                    val gson = gsonLazy.value
                    val payRes2 = gson.fromJson(json, PayRes::class.java) as PayRes
                    val intent = Intent(webViewOldActivity, RechargeProActivity::class.java)
                    intent.putExtra("code", payRes2.code)
                    webViewOldActivity.setResult(101, intent)
                    webViewOldActivity.finish()
                    // The toast is skipped for an empty message, unlike type 4, which always shows
                    // one.
                    if (payRes2.msg.length > 0) {
                        Toast.makeText(
                            webViewOldActivity.applicationContext,
                            payRes2.msg,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
