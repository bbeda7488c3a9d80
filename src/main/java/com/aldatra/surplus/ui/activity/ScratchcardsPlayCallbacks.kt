/*
 * Routes network responses and UI events of the scratch-card play screen into its activity,
 * selected by kind. The init response (0) binds a card to the matching view and then asks for the
 * remaining count. Remaining-count responses (1 and 3) update the binding and pendingCount, and
 * kind 3 also returns the initScratch request. Kind 7 sends a purchase whose response returns
 * through a new kind-8 callback, and kind 9 reports the result of a finished card. The default
 * kind merges activity pay and reward tiers into the buy count list. State is shared through the
 * activity: currentScratchCard, pendingCount, buyAmount and the buy count list.
 */
package com.aldatra.surplus.ui.activity

import functions.FilterPredicate
import android.view.View
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean
import com.lanteno.dad.surplus.model.data.beans.ScratchCardBean
import com.lanteno.dad.surplus.model.data.beans.ScratchLastCountBean
import com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyCountRequest
import com.lanteno.dad.surplus.ui.widget.AmazingNoticeDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import callback.Callback
import com.aldatra.surplus.ui.activity.PayAmountComparator as ActivityDetailComparator

class ScratchcardsPlayCallbacks(
    val activity: ScratchcardsPlayActivity,
    val kind: Int,
) : Callback {

    /**
     * p1 is cast per kind. Most kinds return Unit, but kind 2 returns the success flag and kind 3
     * returns an observable, so those two can be used where a value is expected.
     */
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {p1 as BaseResponse<*>
                if (p1.isSuccess) {
                    activity.currentScratchCard = p1.data as ScratchCardBean
                    // The elephant type fills the elephant card; every other type fills the power
                    // card with item beans plus the head beans derived from them.
                    if (activity.scratchType == ScratchcardsTypeEnum.ELEPHANT.value) {
                        val data = activity.currentScratchCard.transformToEleBeanList()
                        activity.binding?.elephantCard?.setDate(data)
                        // Erasing is enabled only after the card data has been bound.
                        activity.binding?.elephantCard?.canErase = true
                    } else {
                        val data = activity.currentScratchCard.transformToPowerEuroBeanList()
                        val datas = activity.currentScratchCard.transformToPowerEuroHeadBeanList(data)
                        activity.binding?.powerCard?.bindCards(data, datas)
                        activity.binding?.powerCard?.canErase = true
                    }
                    activity.binding?.valueText?.visibility = View.INVISIBLE
                    activity.binding?.countText?.visibility = View.VISIBLE
                    activity.showToast("Start play")
                    activity.loadLastCount()
                } else {
                    // On a failed init, the buy dialog and hint appear only when pendingCount is
                    // 0; with plays remaining, nothing is shown.
                    if (activity.pendingCount == 0) {
                        // Display the purchase dialog
                        activity.buyDialog.showWithData(
                            activity.buyAmount,
                            activity.getBuyCountList()
                        )
                        activity.showToast("Please buy a scratch card first")
                    }
                }
                return Unit
            }

            1 -> {p1 as BaseResponse<*>
                if (p1.isSuccess) {
                    val lastCount: ScratchLastCountBean = p1.data as ScratchLastCountBean
                    lastCount.type = activity.scratchType
                    activity.binding?.setLastCount(lastCount)
                    // pendingCount is what the failure branch of kind 0 checks.
                    activity.pendingCount = lastCount.playLastCount()
                }
                return Unit
            }

            2 -> {p1 as BaseResponse<*>
                if (!p1.isSuccess) {
                    activity.showToast(p1.message)
                }
                return p1.isSuccess
            }

            3 -> {p1 as BaseResponse<*>
                // Unlike kind 1, this kind does not check isSuccess before casting data.
                val lastCount: ScratchLastCountBean = p1.data as ScratchLastCountBean
                lastCount.type = activity.scratchType
                activity.binding?.setLastCount(lastCount)
                activity.pendingCount = lastCount.playLastCount()
                // The initScratch request is returned unsubscribed, so the caller chains it after
                // the count update.
                return activity.scratchViewModel.repository.initScratch(
                    AppUtils.prepareRequest(BaseRequest())
                )
            }

            4 -> {p1 as BaseResponse<*>
                if (p1.isSuccess) {
                    val lastCount: ScratchPerPriceBean = p1.data as ScratchPerPriceBean
                    lastCount.type = activity.scratchType
                    // buyAmount is the value later passed to the buy dialog in kind 0.
                    activity.buyAmount = lastCount.getPriceByType()
                }
                return Unit
            }

            5 -> {p1 as Int
                // A value of -1 does nothing. Any other value closes the screen and sets main tab
                // index 2, and 1 additionally opens RechargeProActivity.
                if (p1 != -1) {
                    activity.finish()
                    AppCacheData.setMainTabIndex(2)
                    if (p1 == 1) {
                        AppUtils.launchActivity(
                            activity, RechargeProActivity::class.java, false
                        )
                    }
                }
                return Unit
            }

            // The UserInfo argument is only cast; both balances are read from
            // AppCacheData.getUserInfo().
            6 -> {p1 as UserInfo
                activity.binding?.titleText?.let {
                    val balance: String
                    val balanceDesc: String
                    // Currency mode 2 shows the diamond balance; any other mode shows the gold
                    // balance, giving text such as "My Coin: 120".
                    if (AppCacheData.getCurrencyMode() == 2) {
                        balance = AppCacheData.getUserInfo().diamondBalance()
                        balanceDesc = "My Diamond: "
                    } else {
                        balance = AppCacheData.getUserInfo().balanceGold
                        balanceDesc = "My Coin: "
                    }
                    it.text = "$balanceDesc$balance"
                }
                return Unit
            }

            7 -> {p1 as Int
                // The buy request runs on the io scheduler and is observed on the main thread.
                val buyRequest = activity.scratchViewModel.repository.buyScratch(
                    AppUtils.prepareRequest(ScratchBuyCountRequest(activity.scratchType, p1))
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // The request is wrapped with a subscribe hook (RequestCallback 0) and a terminate
                // hook, both bound to the activity.
                val withLoading = CommonHelper.doOnSubscribeCallback(
                    RequestCallback(true, activity, 0), buyRequest
                ).doOnTerminate(TerminateAction(true, activity))
                // Errors go to RequestCallback 1, and responses pass the ActivityToastGuard filter
                // before reaching a new kind-8 callback. The subscription is handed to
                // addDisposable on the activity.
                CommonHelper.doOnErrorCallback(RequestCallback(true, activity, 1), withLoading)
                    .filter(FilterPredicate(ActivityToastGuard(activity, 8), 14))
                    .subscribe(
                        ScratchcardsConsumer(ScratchcardsPlayCallbacks(activity, 8), 13),
                        ScratchcardsConsumer(ResponseHandlers(24), 14)
                    ).let {
                        activity.addDisposable(it)
                    }
                return Unit
            }

            8 -> {p1 as BaseResponse<*>
                // Success also requires data to be true. A successful response with false data and
                // a code other than 203 does nothing.
                if (p1.isSuccess && p1.data as Boolean) {
                    activity.loadLastCount()
                    activity.refreshUserInfo(false)
                    activity.showToast("Successful purchase!")
                    activity.buyDialog.dismiss()
                } else if (p1.code == 203) {

                    // For code 203, currency mode 2 opens RechargeProActivity; other modes post 1
                    // to the navigator instead.
                    if (AppCacheData.getCurrencyMode() == 2) {
                        AppUtils.launchActivity(
                            activity, RechargeProActivity::class.java, false
                        )
                    } else {
                        AppCacheData.getNavigator().postValue(1)
                    }
                }
                return Unit
            }

            9 -> {p1 as BaseResponse<*>
                if (p1.isSuccess) {
                    activity.binding?.valueText?.text = "play next scratchcard"
                    activity.binding?.valueText?.visibility = View.VISIBLE
                    activity.binding?.countText?.visibility = View.INVISIBLE

                    // Here refreshUserInfo uses its default argument, whereas kind 8 passes false.
                    activity.refreshUserInfo()
                    val rewardPrice = activity.currentScratchCard.card.totalBonus
                    // Totals of exactly 0.0 count as no win; any other value is shown in the
                    // toast.
                    if (rewardPrice == 0.0) {
                        activity.showToast("Better luck next time")
                    } else {
                        activity.showToast("Congratulations! You've won $rewardPrice")
                        // The notice dialog is updated only in currency mode 1 with notices
                        // enabled.
                        if (AppCacheData.getCurrencyMode() == 1 && AppCacheData.isNoticeEnabled()) {
                            val dialog = activity.loadingDialog2.value as AmazingNoticeDialog
                            dialog.updateContent(false)
                        }
                    }
                }
                return Unit
            }

            else -> {p1 as BaseResponse<*>
                // The default kind merges activity tiers (payAmount, rewardAmount) into the buy
                // count list, keyed by count equal to payAmount.
                var data = p1.data as List<ActivityDetailBean>

                //排序
                data =
                    (data as Iterable<ActivityDetailBean>).sortedWith(ActivityDetailComparator())

                //new list
                if (!data.isEmpty()) {
                    val newList =
                        mutableListOf<ScratchBuyCountBean>()
                    // The merge walks both lists in step, so it relies on data and the buy count
                    // list being ordered the same way by amount; data is ordered here by
                    // PayAmountComparator.
                    var i = 0 // data 当前索引
                    var j = 0 // BuyCountList 当前索引

                    // 遍历合并列表
                    while (i < data.size || j < activity.getBuyCountList().size) {
                        when {
                            // data 已到末尾，直接追加 BuyCountList 剩余元素
                            i == data.size -> {
                                newList.addAll(activity.getBuyCountList().subList(j, activity.getBuyCountList().size))
                                // The break is needed because the remaining counts were appended
                                // in one step.
                                break
                            }
                            j == activity.getBuyCountList().size -> {
                                // BuyCountList 已经到头，直接添加 data 剩余元素
                                while (i < data.size) {
                                    newList.add(
                                        ScratchBuyCountBean(
                                            data[i].payAmount, data[i].rewardAmount
                                        )
                                    )
                                    i++
                                }
                                break
                            }

                            // PayAmount 和 count 相等，更新 rewardAmount
                            activity.getBuyCountList()[j].count == data[i].payAmount -> {
                                newList.add(
                                    activity.getBuyCountList()[j].copy(
                                        count = activity.getBuyCountList()[j].count, rewardAmount = data[i].rewardAmount
                                    )
                                )
                                i++
                                j++
                            }

                            // count 小于 PayAmount，加入当前 count 项
                            activity.getBuyCountList()[j].count < data[i].payAmount -> {
                                newList.add(activity.getBuyCountList()[j])
                                j++
                            }

                            // count 大于 PayAmount，加入 data 项
                            else -> {
                                newList.add(
                                    ScratchBuyCountBean(
                                        data[i].payAmount, data[i].rewardAmount
                                    )
                                )
                                i++
                            }
                        }
                    }

                    // 更新 BuyCountList
                    activity.getBuyCountList().clear()
                    activity.getBuyCountList().addAll(newList)
                }
                return Unit
            }
        }
    }
}
