/*
 * Handles taps on a lottery result row, where each item is a LotteryResBean and the row's clicked
 * child view id picks the action. A claim button makes an asynchronous bonus claim through the
 * fragment's repository and reports the outcome back to the LotteryController. Other children open
 * the Kerala query screen, a promo dialog for the item, or the item's game. All actions need the
 * fragment to be attached, because they call requireActivity or use its view.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.model.data.beans.request.ClaimBonusRequest
import com.aldatra.surplus.ui.activity.KeralaQueryActivity
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import presenter.ItemPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LotteryResultClickHandler(private val fragment: LotteryController) : ItemPresenter<Any> {
    override fun onItemClick(item: Any?) {
        item as LotteryResBean
    }

    override fun onItemChildClick(view: View, item: Any?) {
        item as LotteryResBean
        when (view.id) {
            R.id.claimBtnLay -> {
                // Taps on a disabled claim button are ignored: no request is sent and nothing is
                // shown.
                if (item.claimBtnEnabled()) {
                    val request = AppUtils.wrapRequest(ClaimBonusRequest(item.id))
                    val observable: Observable<BaseResponse<String>> = fragment
                        .viewModel
                        .repository
                        .claimLotteryBonus(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The claim is wrapped twice by CommonHelper: the inner wrap adds a start
                    // callback and a terminate action, and the outer wrap adds a result callback,
                    // all of which report to the fragment. Responses are then dropped if the
                    // fragment is detached or the call did not succeed. Otherwise the data string
                    // goes to onBonusClaimed, and errors are only printed.
                    val disposable: Disposable = CommonHelper.bindRequestResult(
                        RequestCallback(true, fragment, 1),
                        CommonHelper.bindRequestStart(RequestCallback(true, fragment, 0), observable)
                            .doOnTerminate(TerminateAction(true, fragment))
                    )
                        .filter { fragment.isAdded }
                        .filter { it.isSuccess() }
                        .map { it.data }
                        .subscribe({ fragment.onBonusClaimed(item, it) }, { it.printStackTrace() })
                    // The subscription is handed to the fragment through addDisposable rather than
                    // kept by this handler.
                    fragment.addDisposable(disposable)
                }
            }

            R.id.keralaCheck -> {
                // Opens KeralaQueryActivity with the item's Kerala parameter under the extra key
                // "param".
                AppUtils.startActivityWithExtra(fragment.requireActivity(), KeralaQueryActivity::class.java, "param", item.getKeralaParam(), false)
            }

            R.id.viewLottLay -> {
                PromoDialog(fragment.requireActivity(), item).show()
            }
            // fragment.view!! throws if the fragment has no view at click time.
            R.id.buyLayout -> {
                // TO Game
                AppUtils.openGame(
                    fragment.requireActivity(),
                    fragment.view!!,
                    AllGameBean(gameId = item.gameId, gameType = item.gameType, gameUrlAddress = item.gameUrlAddress)
                )
            }
        }
    }

}
