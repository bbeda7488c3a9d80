/*
 * Acts as one Rx callback for QuizActivity, where mode picks the job: prize popups, latest or past
 * lottery results, the bet reply, the payment return code, placing a bet, the balance refresh, or
 * the trend chart. Mode 1 saves the current period id, and mode 5 reads it to build the bet order.
 * Mode 5 then subscribes a new handler in mode 3 as the order's success consumer, so one bet
 * passes through both modes.
 */
package com.aldatra.surplus.ui.activity

import app.binding.ItemBaseBinding
import app.binding.LotteryDetailBinding
import databinding.BettingDialogBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.GamePrizeBean
import com.lanteno.dad.surplus.model.data.beans.LotteryBean
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.request.QuizRequest
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.ui.widget.AmazingNoticeDialog
import com.lanteno.dad.surplus.ui.widget.WinPrizeDialog
import com.lanteno.dad.surplus.ui.widget.ClickDispatcher
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import functions.FilterPredicate
import com.lanteno.dad.surplus.ui.base.RxLambda

class QuizResponseHandler(private val activity: QuizActivity, private val mode: Int) :
    RxLambda {
    override operator fun invoke(param: Any?): Any {
        when (mode) {
            0 -> {
                //派奖成功的游戏
                val gamePrizeBean = param as GamePrizeBean

                // Each prize record opens and shows its own dialog, so three records stack three
                // dialogs; coin 2 means diamonds, and any other value means gold coins.
                gamePrizeBean.records.forEach { record ->
                    val prizeDialog = WinPrizeDialog(activity, R.style.CustomDialog)
                    // Both buttons share this one GameActionHandler: the icon dispatches code 0
                    // and the action view dispatches code 1.
                    val clickListener = GameActionHandler(activity, record, 3)
                    prizeDialog.show()

                    val coinType =
                        if (record.coin == 2) "Diamond" else "Gold Coin"
                    (prizeDialog.binding as ItemBaseBinding).titleView.text = coinType
                    val imgRes =
                        if (record.coin == 2) R.drawable.ic_recharge_diamond else R.drawable.ic_win_prize_coin
                    (prizeDialog.binding as ItemBaseBinding).arrowView.setImageResource(imgRes)
                    (prizeDialog.binding as ItemBaseBinding).subtitleView.text = record.profitAmount.toString()

                    (prizeDialog.binding as ItemBaseBinding).iconView.setOnClickListener(
                        ClickDispatcher(clickListener, prizeDialog, 0)
                    )
                    (prizeDialog.binding as ItemBaseBinding).actionView.setOnClickListener(
                        ClickDispatcher(clickListener, prizeDialog, 1)
                    )
                }

                // The notice dialog is refreshed only in coin mode 1 and only when at least one
                // prize arrived.
                if (activity.coinType == 1 && gamePrizeBean.records.isNotEmpty()) {
                    val noticeDialog = activity.updateContent.value as AmazingNoticeDialog
                    noticeDialog.updateContent(false)
                }
            }
            1 -> {
                val response = param as BaseResponse<*>
                if (response.successWithData()) {
                    // The period id is saved here because mode 5 attaches it to the next bet;
                    // successWithData is checked rather than isSuccess because data is cast at
                    // once.
                    activity.currentNperId = (response.data as LotteryBean).id

                    (activity.binding as LotteryDetailBinding?)?.setLatestLottery(
                        response.data as LotteryBean?)
                }
            }
            2 -> {
                val response = param as BaseResponse<*>
                if (response.isSuccess) {
                    (activity.binding as LotteryDetailBinding?)?.setHistoryLottery(
                        response.data as LotteryBean?)
                }
            }
            // After a successful bet the dialog is closed and the balance is reloaded, which
            // reaches mode 6 through the activity.
            3 -> {
                val response = param as BaseResponse<*>
                if (response.isSuccess) {
                    activity.showToast("Successful betting!")
                    activity.betDialog().dismiss()
                    activity.loadBalance()
                }
            }
            4 -> {
                // -1 does nothing; 0 reloads data only in coin mode 1; 1 does the same and also
                // opens RechargeProActivity.
                val paySuccess = param as Int
                if (paySuccess != -1) {
                    if (activity.coinType == 1) {
                        activity.reloadData()
                    }
                    if (paySuccess == 1) {
                        AppUtils.startActivity(activity, RechargeProActivity::class.java, false)
                    }
                }
            }
            5 -> {
                val payAmount = param as String

                // An id of 0 means mode 1 never stored a period, so the bet is cancelled and the
                // screen closes.
                if (activity.currentNperId == 0L) {
                    activity.showToast("The current data information is wrong!")
                    activity.betDialog().dismiss()
                    activity.finish()
                } else {
                    // The shared request is filled in place and then deep-copied, so later edits
                    // to the activity's request cannot alter the order already sent.
                    activity.quizRequest().nperId = activity.currentNperId
                    activity.quizRequest().payAmount = payAmount
                    val viewModel = (activity.viewModelLazy as Lazy<*>).value as PayMethodViewModel
                    // the request is sent as a copy of the activity's request
                    val request = AppUtils.deepCopy(activity.quizRequest()) as QuizRequest
                    val observable = viewModel.api.createQuizOrder(request).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // Order of the chain: start callback code 0, terminate action, error callback
                    // code 1, then a filter; success goes to mode 3 and errors go to
                    // ResponseHandlers(11).
                    val observable1 = CommonHelper.withSubscribe(RequestCallback(false, activity, 0), observable)
                        .doOnTerminate(TerminateAction(true, activity))
                    val observable2 = CommonHelper.withError(RequestCallback(true, activity, 1), observable1)
                    val disposable = observable2
                        .filter(FilterPredicate(ActivityToastGuard(activity, 7), 14))
                        .subscribe(SafeResultConsumer(QuizResponseHandler(activity, 3), 20), SafeResultConsumer(ResponseHandlers(11), 21))
                    // The subscription is registered with the activity so that it can be disposed
                    // together with it.
                    activity.addDisposable(disposable)
                }
            }
            6 -> {
                val userInfo = param as UserInfo?

                (activity.binding as LotteryDetailBinding?)?.balanceView?.text = if (activity.coinType == 2) {
                    "My Diamond: " + AppCacheData.userInfo().diamondBalance()
                } else {
                    "My Coin: " + AppCacheData.userInfo().balanceGold
                }

                val betDialog = activity.betDialog()
                // The bet dialog is rebound only when it already holds a request.
                betDialog.requestParam?.let { quizRequest ->
                    (betDialog.binding as BettingDialogBinding).quizRequest = quizRequest
                }
            }
            else -> {
                // Any other mode treats the payload as the trend chart's point list.
                val listResponse = param as BaseResponse<*>
                if (listResponse.isSuccess) {
                    @Suppress("UNCHECKED_CAST")
                    val list = listResponse.data as List<Nothing>?
                    (activity.binding as LotteryDetailBinding?)?.trendChart?.setData(list)
                }
            }
        }
        return Unit
    }
}
