/*
 * A no-argument function that runs one game-screen action chosen by kind, casting game and extra
 * to what that kind needs. Kind 0 flips an AllGameBean's like flag, redraws its row, then calls
 * toggleFavorGame and hands it a kind-2 handler, which flips the flag again and redraws. Kind 1
 * starts a wallet transfer before launching the game, or otherwise explains why the game cannot be
 * launched. Other kinds swap roles and send a close-prize-dialog request through an Rx chain owned
 * by the QuizActivity.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.PrizeRecord
import com.lanteno.dad.surplus.model.data.beans.request.ClosePrizeDialogRequest
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import functions.FilterPredicate
import com.aldatra.surplus.ui.activity.ActivityToastGuard as ActivityResponseFilter
import com.lanteno.dad.surplus.ui.base.ForwardConsumer as NextConsumer
import com.lanteno.dad.surplus.ui.base.ForwardConsumer

class GameActionHandler constructor(val game: Any, val extra: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
    when (kind) {
    0 -> {
        (game as AllGameBean).likes = !game.likes
        // 再单独更新点击的 item
        (extra as GameSecondaryActivity).binding?.recyclerView?.adapter?.notifyItemChanged((extra as GameSecondaryActivity).currentGames().indexOf(game))
        (extra as GameSecondaryActivity).toggleFavorGame(
        game.gameId,
        game.gameType,
        GameDataCallback(extra as GameSecondaryActivity, 4),
        GameActionHandler(game, extra, 2)
    )
    }
    1 -> {
        val gameEntity = game as AllGameBean
        // Only gameStatus 0 proceeds to the wallet transfer and GameLaunchCallback; any other
        // status shows a message instead.
        if (gameEntity.gameStatus == 0) {
            (extra as GameSecondaryActivity).userTransferWallet(
            true,
            true,
            GameLaunchCallback((extra as GameSecondaryActivity), gameEntity)
        )
        } else if (gameEntity.statusMsg.isNotEmpty()) {
            (extra as GameSecondaryActivity).showToast(gameEntity.statusMsg)
        } else {
            (extra as GameSecondaryActivity).showToast("This game is temporarily unavailable")
        }
    }
    // Reverses the kind-0 flip: applying it after kind 0 restores the original likes value and
    // redraws the same row.
    2 -> {
        (game as AllGameBean).likes = !game.likes
        // 再单独更新点击的 item
        (extra as GameSecondaryActivity).binding?.recyclerView?.adapter?.notifyItemChanged((extra as GameSecondaryActivity).currentGames().indexOf(game))
    }
    else -> {
        // Here the roles swap: extra must be a PrizeRecord and game must be a QuizActivity, or the
        // casts throw.
        val id = (extra as PrizeRecord).id
        val activity: BaseActivity<*, *> = game as QuizActivity
        val viewModel = activity.viewModel
        val request = AppUtils.prepareRequest(ClosePrizeDialogRequest(id))
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, where the activity callbacks below touch the UI.
        val observable: Observable<BaseResponse<Any>> = viewModel.api.closePrizeDialog(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // 请求开始、结束及结果的统一处理
        val started = CommonHelper.withSubscribeHook(RequestCallback(false, activity, 0), observable)
            .doOnTerminate(TerminateAction(true, activity))
        val handled = CommonHelper.withResultHook(RequestCallback(true, activity, 1), started)
        // Only responses that the ActivityToastGuard-based predicate accepts reach the success
        // consumer.
        val filtered = handled.filter(FilterPredicate(ActivityResponseFilter(activity, 6), 14))
        val disposable: Disposable = filtered.subscribe(
            NextConsumer(ResponseHandlers(12), 22),
            ForwardConsumer(ErrorLogger(26), 26)
        )
        // Registering the Disposable with the activity ties the request's lifetime to that
        // activity's disposal handling.
        activity.addDisposable(disposable)
    }
    }
    // Every kind returns Unit; any outcome is reported through callbacks, not through this result.
    return Unit
    }
}
