/*
 * Handles clicks in the recharge page's lists: mode 0 items are month cards, and every other mode
 * treats items as ad banners. Tapping a card row opens its detail screen. The buy button instead
 * draws the card's reward, buys the card, or claims a trial card, depending on the card's claim,
 * has and trial state. Both network paths build the same chain: work on the io thread, observe on
 * the main thread, subscribe, terminate and error callbacks on the host, then a response filter
 * before the result handler. Each subscription is added to the host with addDisposable.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.model.data.beans.request.ClaimTrialCardReq
import com.lanteno.dad.surplus.model.data.beans.request.MonthCardDrawRequest
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.ui.base.ActionCallback
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.aldatra.surplus.ui.activity.CardDetailActivity
import functions.FilterPredicate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import com.itxca.spannablex.spannable
import com.lanteno.dad.surplus.ui.fragment.BaseResponseHandler2 as RechargeResponseFilter
import com.lanteno.dad.surplus.ui.fragment.MonthCardResponseConsumer as MonthCardResultHandler

// 月卡与广告条目的点击处理
class MonthCardClickHandler(
    val fragment: RechargeFragmentPro,
    val mode: Int
) : presenter.ItemPresenter<Any> {
    /**
     * In mode 0 the item must be a MonthCardBean; trial cards never open the detail screen.
     */
    override fun onItemClick(item: Any) {
        when (mode) {
            0 -> {
                val card = item as MonthCardBean
                fragment.let { host ->
                    if (card.isTrialCard()) return@let
                    val intent = Intent(host.baseActivity, CardDetailActivity::class.java).apply {
                        putExtra("card", card)
                    }
                    host.startActivity(intent)
                }
            }
            else -> {
                // 广告条目整体点击不做处理
            }
        }
    }

    override fun onChildClick(view: View, item: Any) {
        when (mode) {
            0 -> {
                val card = item as MonthCardBean
                // Only the buy button area acts; taps on any other child view of a card do
                // nothing.
                if (view.id == R.id.buyBtnLay) {
                    val host = fragment
                    // Page index 1 is set before any request starts. pageData is replaced through
                    // copy rather than changed in place.
                    if (host.pageData.pageIndex != 1) {
                        host.pageData = host.pageData.copy(1)
                    }
                    // The tapped card is stored on the host before the request, so host-side code
                    // can see which card the request is for.
                    host.selectedCard = card
                    // The order of checks decides the action: claim draws the reward, otherwise a
                    // card not yet owned is bought or claimed as a trial, and an owned card with
                    // nothing to claim does nothing.
                    if (card.claim) {
                        val viewModel: PayMethodViewModel = host.payMethodViewModel
                        // The prepared request is cast back to its own type, so prepareRequest
                        // must return the same request class it is given.
                        val request = AppUtils.prepareRequest(MonthCardDrawRequest(card.cardType)) as MonthCardDrawRequest
                        val observable: Observable<BaseResponse<ArrayList<MonthCardBean>>> = viewModel.api.drawMonthCard(request)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        // doOnTerminate runs the host's terminate action on both success and
                        // error. The error action is attached after it, around the whole chain.
                        val observable1 = CommonHelper.withSubscribeAction(RequestCallback(true, host, 0), observable)
                            .doOnTerminate(TerminateAction(true, host))
                        val observable2 = CommonHelper.withErrorAction(RequestCallback(true, host, 1), observable1)
                        val responseFilter = RechargeResponseFilter(host, 3)
                        // Responses rejected by the host filter never reach the result handler;
                        // they end the flow silently.
                        val observable3 = observable2.filter(FilterPredicate(responseFilter, 14))
                        val resultHandler = MonthCardResultHandler(host, card, 0)
                        val onNext = DispatchConsumer(resultHandler, 7)
                        val errorMapper = ResponseMapper(0)
                        // Stream errors go to ResponseMapper(0) through DispatchConsumer mode 8.
                        val disposable: Disposable = observable3.subscribe(onNext, DispatchConsumer(errorMapper, 8))
                        host.addDisposable(disposable)
                    } else if (!card.has) {
                        if (!card.isTrialCard()) {
                            host.purchaseCard()
                        } else {
                            val createTime = AppCacheData.getUserInfo().createTime
                            // Compares formatted calendar days, so an account created earlier
                            // today gets the tips toast and no claim request. Whether two times
                            // count as the same day depends on dayFormat's pattern.
                            if (AppUtils.dayFormat().format(Date(createTime)) == AppUtils.dayFormat().format(Date())) {
                                val tips = host.getString(R.string.str_get_your_trial_pass_tips)
                                ToastUtils.showLong(this.spannable { ActionCallback(tips, card, 6)(this) })
                            } else {
                                val viewModel: PayMethodViewModel = host.payMethodViewModel
                                val cardId = card.id.toInt()
                                val request = AppUtils.prepareRequest(ClaimTrialCardReq(cardId)) as ClaimTrialCardReq
                                val observable: Observable<BaseResponse<Any>> = viewModel.api.claimTrialCard(request)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                val observable1 = CommonHelper.withSubscribeAction(RequestCallback(true, host, 0), observable)
                                    .doOnTerminate(TerminateAction(true, host))
                                val observable2 = CommonHelper.withErrorAction(RequestCallback(true, host, 1), observable1)
                                val responseFilter = RechargeResponseFilter(host, 2)
                                val observable3 = observable2.filter(FilterPredicate(responseFilter, 14))
                                val responseMapper = ResponseMapper(1)
                                // A second filter: FilterWrapper.test calls ResponseMapper(1) as a
                                // function, and the result must be a Boolean.
                                val observable4 = observable3.filter(FilterWrapper(responseMapper, 25))
                                val resultHandler = MonthCardResultHandler(host, card, 1)
                                val onNext = DispatchConsumer(resultHandler, 9)
                                // Claim errors reach only the error action attached above; this
                                // final handler does nothing with them.
                                val onClaimError: (Any?) -> Unit = {}
                                val disposable: Disposable = observable4.subscribe(onNext, DispatchConsumer(onClaimError, 14))
                                host.addDisposable(disposable)
                            }
                        }
                    }
                }
            }
            else -> {
                // Outside mode 0 the item must be an AdBanner, and the tapped view is passed along
                // with it.
                val banner = item as AdBanner
                AppUtils.handleAdBanner(fragment.baseActivity, banner, view)
            }
        }
    }
}
