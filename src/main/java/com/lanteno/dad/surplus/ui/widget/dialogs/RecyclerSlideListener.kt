package com.lanteno.dad.surplus.ui.widget.dialogs

import android.animation.Animator
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.utils.HeartbeatManager

/**
 * Animator listener shared by two uses.
 * - type 0 -> ends the big win envelope dialog when the animation finishes
 * - other types -> moves the first pending item into the shown list and resets the recycler view
 */
class RecyclerSlideListener(private val target: KeyEvent.Callback, private val type: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> { }
            else -> {}
        }
    }

    /**
     * Type 0 expects a BigWinEnvelopDialog, and other types expect a RecyclerView; any other
     * target throws a ClassCastException.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                (target as BigWinEnvelopDialog).dismissAndNotify()
            }
            else -> {
                // When nothing is pending, the shown list and the view offset are left as they
                // are.
                if (HeartbeatManager.pendingList.isNotEmpty()) {
                    // Dropping the head before appending keeps the shown list the same size. An
                    // empty shown list throws here.
                    HeartbeatManager.showingList.removeAt(0)
                    HeartbeatManager.showingList.add(HeartbeatManager.pendingList[0])
                    HeartbeatManager.pendingList.removeAt(0)
                    val rv = target as RecyclerView
                    // Resets the slide offset so the next animation starts from zero.
                    rv.translationX = 0f
                    HeartbeatManager.adapter?.notifyDataSetChanged()
                    rv.scrollToPosition(0)
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            0 -> {  }
            else -> {
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (type) {
            0 -> {}
            else -> {}
        }
    }
}

/** The same listener under the name the envelope dialog's closing animation gives it. */
typealias TerminationHandler = RecyclerSlideListener
