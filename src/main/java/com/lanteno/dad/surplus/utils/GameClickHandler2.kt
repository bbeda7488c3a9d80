/*
 * Starts a game in the web view after a click check. A kind 0 handler takes a Boolean and, when it
 * is true, plays at once if the game already has a URL, or else requests one by category id. The
 * reply goes to a kind 1 handler, which stores a non-empty URL on the game and then plays it.
 */
package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import callback.Callback

class GameClickHandler2 : Callback {
    private val game: AllGameBean
    private val activity: BaseActivity<*, *>
    private val kind: Int

    override fun invoke(p1: Any): Any {
        when(kind) {
            0 -> {
                val dispatcher = p1 as Boolean
                // A false argument ends here, and nothing happens.
                if (dispatcher) {
                    val length = game.gameUrlAddress.length
                    if (length == 0) {
                        BaseActivity.queryGameUrl(activity, game.categoryId.toString()) { GameClickHandler2(game, activity, 1).invoke(it as Any) }
                        return Unit
                    }
                    AppUtils.playGameInWebView(activity, game)
                }
                return Unit
            }
            else -> {
                val url = p1 as String
                val len = url.length
                if (len > 0) {
                    game.gameUrlAddress = url
                    AppUtils.playGameInWebView(activity, game)
                }
                return Unit
            }
        }
}

    constructor(game: AllGameBean, activity: BaseActivity<*, *>, kind: Int) {
        this.game = game
        this.activity = activity
        this.kind = kind
    }
}
