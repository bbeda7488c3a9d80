/*
 * When the attached animation ends, the listener posts a UiTask built from the fragment, the game
 * and the value 5 on the container, to run on the UI thread after 500 milliseconds.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import tasks.UiTask
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanteno.dad.surplus.model.data.beans.AllGameBean

class ScratchcardEndListener(
    private val container: LinearLayoutCompat,
    private val fragment: HomeScratchcardFragment,
    private val game: AllGameBean
) : AnimatorListenerAdapter() {
    
    override fun onAnimationEnd(animation: Animator) {
        container.postDelayed(
            UiTask(fragment, game, 5),
            500L
        )
    }
}
