/*
 * Handles a tap on an online game in two stages, chosen by which public constructor built the
 * handler. A handler built from (fragment, BigWin) runs mode 0: on true it requests the game URL
 * on an IO thread and observes it on the main thread. The stream gets subscribe, terminate and
 * error callbacks on the fragment. It then passes through BaseResponseHandler mode 1 and further
 * filter and map steps, and is consumed by a DispatchConsumer holding a new handler built from
 * (BigWin, fragment). That mode 1 handler takes a String game key and starts the matching screen.
 * Each launch path except openNativeGame sets AppCacheData.gameLaunched.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.content.Intent
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BigWin
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.model.data.beans.request.BigWinGameUrlReq
import com.lanteno.dad.surplus.ui.fragment.BaseResponseHandler as GameResponseHandler
import com.aldatra.surplus.ui.activity.QuizActivity
import com.aldatra.surplus.ui.activity.ScratchcardsBuyActivity
import com.aldatra.surplus.ui.activity.TradeGameActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import functions.FilterPredicate
import logging.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import callback.Callback
import java.util.Locale

/**
 * The two public constructors take the same arguments in swapped order; the order alone picks mode
 * 0 or 1.
 */
class GameClickHandler private constructor(private val mode: Int, private val addonList: BigWin, private val fragment: OnlineGamesFragment) : RxLambda {

    constructor(fragment: OnlineGamesFragment, addonList: BigWin) : this(0, addonList, fragment)

    constructor(addonList: BigWin, fragment: OnlineGamesFragment) : this(1, addonList, fragment)

    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                // A false value does nothing, and a non-Boolean value fails the cast.
                if (value as Boolean) {
                    // The request carries support, gameType, gameCode and proId of the BigWin,
                    // passed through AppUtils.encodeRequest and cast back to BigWinGameUrlReq.
                    val req = fragment.baseActivity.viewModel.api.getBigWinGameUrl(
                        AppUtils.encodeRequest(
                            BigWinGameUrlReq(
                                addonList.support,
                                addonList.gameType,
                                addonList.gameCode,
                                addonList.proId
                            )
                        ) as BigWinGameUrlReq
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // The RequestCallback for subscribe uses flag 0 and the one for errors uses
                    // flag 1. Both, like the terminate action, act on this fragment.
                    val tracked = CommonHelper.doOnSubscribeCallback(
                        RequestCallback(
                            true,
                            fragment, 0
                        ),
                        req
                    ).doOnTerminate(
                        TerminateAction(
                            true,
                            fragment
                        )
                    )
                    // Order matters: errors are reported first, then BaseResponseHandler shows
                    // toasts, posts login events and wraps sensitive fields before the later
                    // filter and map steps see the response.
                    val disposable = CommonHelper.doOnErrorCallback(
                        RequestCallback(
                            true,
                            fragment, 1
                        ),
                        tracked
                    ).filter(
                        FilterPredicate(
                            GameResponseHandler(
                                fragment,
                                1
                            ),
                            14
                        )
                    ).filter(
                        FilterWrapper(
                            ApiResponseMapper2(10),
                            17
                        )
                    ).map(
                        ResultMapper(
                            ApiResponseMapper2(11),
                            13
                        )
                    )
                        .subscribe(
                            DispatchConsumer(
                                GameClickHandler(
                                    addonList,
                                    fragment
                                ),
                                24
                            ),
                            ForwardingConsumer(ApiResponseMapper2(12), 3)
                        )
                    // The subscription is registered with the fragment so the fragment holds its
                    // disposable.
                    fragment.addDisposable(disposable)
                }
                return Unit
            }
            else -> {
                // The value must be a String game key; any other type throws here.
                value as String
                // Comparison uses Locale.ROOT so device locales such as Turkish do not change how
                // letters like "i" are uppercased.
                if (this.addonList.support.uppercase(Locale.ROOT) == "GAME_SELF_INNOVATE") {
                    val game = this.addonList.getGame(value)
                    // gameType is uppercased once, so the scratchcard map must use uppercase keys
                    // to match.
                    when (val gameType = game.gameType.uppercase(Locale.ROOT)) {
                        "SENSEX" -> {
                            // For example, gameType "sensex" becomes "SENSEX" and opens
                            // QuizActivity with the game's gameId as the "gameId" extra.
                            AppUtils.startActivityWithExtra(
                                fragment.baseActivity, QuizActivity::class.java,
                                "gameId", game.gameId, false
                            )
                            AppCacheData.gameLaunched = true
                            return Unit
                        }
                        "PARITY" -> {
                            AppUtils.startActivity(
                                fragment.baseActivity, TradeGameActivity::class.java,
                                false
                            )
                            AppCacheData.gameLaunched = true
                            return Unit
                        }
                        else -> {
                            // A scratchcard type starts ScratchcardsBuyActivity only if its map
                            // entry is non-null; a null entry launches nothing. Types missing from
                            // the map go to AppUtils.openNativeGame, and this path leaves
                            // gameLaunched unchanged.
                            val scratchcardTypes = AnalyticsHelper.scratchcardTypes
                            if (scratchcardTypes.keys.contains(gameType)) {
                                val scratchcardsType: ScratchcardsTypeEnum? = scratchcardTypes[gameType]
                                if (scratchcardsType != null) {
                                    AppUtils.startActivityWithExtra(
                                        fragment.baseActivity, ScratchcardsBuyActivity::class.java,
                                        "type", scratchcardsType.value, false
                                    )
                                    AppCacheData.gameLaunched = true
                                }
                            } else AppUtils.openNativeGame(fragment.baseActivity, game)
                            // Self-made games always return inside this block and never reach the
                            // WebView launch below.
                            return Unit
                        }
                    }
                }
                // Every other support value opens WebViewActivity, which loads gameUrlAddress as
                // "routeUrl". The flags hide the title and show the lobby in full screen with
                // caching.
                val gameData = this.addonList.getGame(value)
                val playIntent = Intent(
                    fragment.requireContext(),
                    WebViewActivity::class.java
                )
                playIntent.putExtra("gameId", gameData.gameId)
                // The game's likes value is sent as "gameSaved".
                playIntent.putExtra("gameSaved", gameData.likes)
                playIntent.putExtra("gameType", gameData.gameType)
                playIntent.putExtra("gameReport", true)
                playIntent.putExtra("showTitle", false)
                playIntent.putExtra("showLobby", true)
                playIntent.putExtra("showFullScreen", true)
                playIntent.putExtra("useCache", true)
                playIntent.putExtra("routeUrl", gameData.gameUrlAddress)
                fragment.startActivity(playIntent)
                AppCacheData.gameLaunched = true
                // The log line computes showLobby from homeFlag == 1, independently of the extra
                // set above.
                Logger2.r("Go play game => gameId=${gameData.gameId},gameType=${gameData.gameType},showLobby=${gameData.homeFlag == 1},gameUrl=${gameData.gameUrlAddress}")
                return Unit
            }
        }
    }
}
