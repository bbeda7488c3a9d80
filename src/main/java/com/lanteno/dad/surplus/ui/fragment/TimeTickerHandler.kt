/*
 * Routes results for OnlineGamesFragment by kind: 0 binds a games list, 1 reacts to timer ticks,
 * and any other kind appends big-win results to moreGames. A tick counter in the fragment
 * throttles both a sliding animation of the games list and a periodic big-win reload.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.animation.ObjectAnimator
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.utils.dp
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class TimeTickerHandler(private val fragment: OnlineGamesFragment, private val kind: Int) : RxLambda {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                fragment.bindGames(p1 as List<Any?>)
            }
            1 -> {
                // Only TIME_TICKER events count; any other event leaves pendingIndex unchanged.
                if ((p1 as UiEvent).type == Type.TIME_TICKER) {
                    fragment.apply {
                        if (isResumed && isVisible) {
                            // pendingIndex is bumped on every tick, even while the fragment is
                            // paused or hidden, so the tick that sees 0 never acts.
                            if (pendingIndex > 0 && !hasLoaded) {

                                if (moreGames().isNotEmpty()) {
                                    // While games are queued, every even tick slides the list left
                                    // by 75dp over 300 ms, and AnimatorEventListener kind 0
                                    // receives the animation's events.
                                    if (pendingIndex % 2 == 0) {
                                        val px = dp(baseActivity, 75f)
                                        gamesRecycler?.let { v ->
                                            val animator = ObjectAnimator.ofFloat(v, "translationX", 0f, -px.toFloat())
                                            animator.duration = 300
                                            animator.interpolator = FastOutSlowInInterpolator()
                                            animator.addListener(AnimatorEventListener(fragment, v, 0))
                                            animator.start()
                                        }
                                    }
                                } else if (pendingIndex % 10 == 0) {
                                    // With nothing queued, every tenth tick (10, 20, and so on)
                                    // requests big wins, and kind 2 of this handler appends them
                                    // to moreGames.
                                    loadBigWin(DefaultValueFactory(13), TimeTickerHandler(fragment, 2))
                                }
                            }
                        }
                        pendingIndex++
                    }
                }
            }
            else -> {
                fragment.moreGames().addAll(p1 as List<Any?>)
            }
        }
        return Unit
    }
}
