/*
 * Fetches a signed launch url for one game, then opens the game either in a dedicated in-app
 * screen or in a WebViewActivity. Two instances work together. One, built with the activity first
 * (mode 0), starts the request when invoked with true. On success it forwards the mapped result to
 * a new instance built with the game first (mode 1), which casts that result to String and routes
 * the game. Both write to the shared AllGameBean, and mode 1 stores the url in gameUrlAddress
 * before any routing reads it.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.model.data.beans.request.BigWinGameUrlReq
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.GameConstants
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import functions.FilterPredicate
import logging.Logger2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.aldatra.surplus.ui.activity.ErrorLogger as CommonFunctions
import com.lanteno.dad.surplus.ui.base.ForwardFunction as FunctionWrapper
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * mode is fixed by which public constructor is used, since the two differ only in argument order.
 */
class GameLaunchCallback private constructor(
    val mode: Int,
    val game: AllGameBean,
    val activity: GameSecondaryActivity
) : RxLambda {

    // Opens the game with the url passed to invoke
    constructor(game: AllGameBean, activity: GameSecondaryActivity) : this(1, game, activity)

    // Requests the game url when invoked with true
    constructor(activity: GameSecondaryActivity, game: AllGameBean) : this(0, game, activity)

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // Invoking with false does nothing, and a non-Boolean argument throws on the cast.
                if (o as Boolean) {
                    val viewModel = activity.viewModel
                    // The request carries the game's support, gameType, gameCode and proId and is
                    // signed first. The api call runs on the io scheduler, and results arrive on
                    // the main thread.
                    val req = BigWinGameUrlReq(game.support, game.gameType, game.gameCode, game.proId)
                    val signedReq = AppUtils.signRequest(req) as BigWinGameUrlReq
                    val observable: Observable<BaseResponse<String>> = viewModel.api.getGameAuthUrl(signedReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val observable1 = CommonHelper.doOnSubscribeCallback(RequestCallback(true, activity, 0), observable)
                        .doOnTerminate(TerminateAction(true, activity))
                    val observable2 = CommonHelper.doOnErrorCallback(RequestCallback(true, activity, 1), observable1)
                    // Results must pass two FilterPredicate checks, one over an ActivityToastGuard
                    // and one over an ErrorLogger, and are then mapped. Errors go to an
                    // ErrorLogger consumer.
                    val observable3 = observable2.filter(FilterPredicate(ActivityToastGuard(activity, 4), 14))
                    val observable4 = observable3.filter(FilterPredicate(CommonFunctions(11), 14))
                    val observable5 = observable4.map(FunctionWrapper(CommonFunctions(12), 9))
                    val disposable: Disposable = observable5.subscribe(
                        ForwardConsumer(GameLaunchCallback(game, activity), 19),
                        ForwardConsumer(CommonFunctions(10), 0)
                    )
                    activity.addDisposable(disposable)
                }
            }
            else -> {
                // The url is stored on the game first, because both the WebViewActivity extra and
                // the log below read it from gameUrlAddress.
                game.gameUrlAddress = o as String
                // support and gameType are uppercased before comparing, so "sensex" or "Parity"
                // also match. Keys of scratchTypeMap must be uppercase to be found.
                val support = game.support.uppercase()
                if (support == "GAME_SELF_INNOVATE") {
                    val gameType = game.gameType.uppercase()
                    if (gameType == "SENSEX") {
                        AppUtils.startActivityWithExtra(activity, QuizActivity::class.java, "gameId", game.gameId, false)
                        // Only the SENSEX and PARITY screens set innerGameOpened. Scratch cards
                        // and openGame leave it unchanged.
                        AppCacheData.innerGameOpened = true
                    } else if (gameType == "PARITY") {
                        AppUtils.startActivity(activity, TradeGameActivity::class.java, false)
                        AppCacheData.innerGameOpened = true
                    } else {
                        val typeMap = GameConstants.scratchTypeMap
                        if (typeMap.keys.contains(gameType)) {
                            val type = typeMap[gameType] as ScratchcardsTypeEnum?
                            if (type != null) {
                                AppUtils.startActivityWithExtra(
                                    activity, ScratchcardsBuyActivity::class.java, "type",
                                    type.value, false
                                )
                            }
                        } else {
                            AppUtils.openGame(activity, game)
                        }
                    }
                } else {
                    // Any support other than GAME_SELF_INNOVATE opens the url in a
                    // WebViewActivity, which gets a fixed set of flags along with the game's id,
                    // saved state and type.
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("gameId", game.gameId)
                    intent.putExtra("gameSaved", game.likes)
                    intent.putExtra("gameType", game.gameType)
                    intent.putExtra("gameReport", true)
                    intent.putExtra("showTitle", false)
                    intent.putExtra("showLobby", true)
                    intent.putExtra("showFullScreen", true)
                    intent.putExtra("useCache", true)
                    intent.putExtra("routeUrl", game.gameUrlAddress)
                    activity.startActivity(intent)
                    val gameId = game.gameId
                    val gameType = game.gameType
                    // The logged showLobby is homeFlag == 1, computed separately from the extra
                    // passed above, so homeFlag 0 logs false.
                    val showLobby = game.homeFlag == 1
                    val gameUrlAddress = game.gameUrlAddress
                    Logger2.log("Go play game => gameId=$gameId,gameType=$gameType,showLobby=$showLobby,gameUrl=$gameUrlAddress")
                }
            }
        }
    }
}
