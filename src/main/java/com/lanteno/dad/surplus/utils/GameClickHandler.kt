/*
 * Routes a tap on a game in one of two modes, chosen by kind. Kind 0 takes a Boolean and, when it
 * is true, picks a screen from the upper-cased gameType. SENSEX opens the quiz with the gameId,
 * PARITY opens the trade game, and names in the scratchcard map open the scratchcard purchase with
 * that type's value. Any other game plays in a web view, and its URL is fetched first when none is
 * stored. Any other kind handles that fetched URL string.
 */
package com.lanteno.dad.surplus.utils

import android.app.Activity
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.aldatra.surplus.ui.activity.QuizActivity
import com.aldatra.surplus.ui.activity.ScratchcardsBuyActivity
import com.aldatra.surplus.ui.activity.TradeGameActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity

class GameClickHandler(
    val game: AllGameBean,
    val activity: Activity,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                // A false value does nothing, while a non-Boolean or null value throws on the
                // cast.
                if (it as Boolean) game.apply {
                    // Upper-casing lets "sensex" or "Parity" match the same branches.
                    val categoryName = this.gameType.uppercase()
                    if (categoryName == "SENSEX") {
                        AppUtils.startActivityWithExtra(
                            activity,
                            QuizActivity::class.java,
                            "gameId",
                            gameId,
                            false
                        )
                        AppCacheData.gameLaunched = true
                    } else if (categoryName == "PARITY") {
                        AppUtils.startActivitySimple(activity, TradeGameActivity::class.java, false)
                        AppCacheData.gameLaunched = true
                    } else {
                        val scratchcardTypes = AnalyticsHelper.scratchcardTypes
                        // The key is checked before the lookup. If the mapped value is null, the
                        // let block is skipped and nothing opens.
                        if (scratchcardTypes.keys.contains(categoryName)) {
                            (scratchcardTypes[categoryName] as ScratchcardsTypeEnum?)?.let { type ->
                                AppUtils.startActivityWithExtra(
                                    activity,
                                    ScratchcardsBuyActivity::class.java,
                                    "type",
                                    type.value,
                                    false
                                )
                                AppCacheData.gameLaunched = true
                            }
                        } else if (this.gameUrlAddress.isEmpty()) {
                            // Prepare for loading game url
                            BaseActivity.queryGameUrl(
                                activity as BaseActivity<*, *>, this.categoryId.toString()
                            ) { GameClickHandler(game, activity, 1).invoke(it) }
                        } else {
                            // Reached only when a URL is already stored. With an empty URL, the
                            // query callback instead builds a kind-1 handler for the same game and
                            // activity.
                            AppUtils.playGameInWebView(activity, this)
                        }
                    }
                }
            }
            else -> {
                (it as String).let {
                    // An empty URL from the query is ignored, so no game opens.
                    if (it.isNotEmpty()) {
                        // Storing the URL on the bean lets later taps on this game skip the query.
                        game.gameUrlAddress = it
                        AppUtils.playGameInWebView(activity, game)
                    }
                }
            }
        }
        return Unit
    }
}
