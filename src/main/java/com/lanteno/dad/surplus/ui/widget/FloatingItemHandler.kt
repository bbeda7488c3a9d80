package com.lanteno.dad.surplus.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup

/**
 * Lets the items of a stacking message view (DanMuView, kind 1; HomeFloatingView, kind 2) go:
 * message 3, sent two seconds after the last item came in, takes the oldest item away and comes
 * again two seconds later while items are left.
 */
class FloatingItemHandler(val kind: Int, looper: Looper, private val view: ViewGroup) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what != MSG_EXPIRE) return
        if (view.childCount > 0) view.removeViewAt(0)
        if (view.childCount > 0) sendEmptyMessageDelayed(MSG_EXPIRE, EXPIRE_DELAY)
    }

    /** Once a new item has faded in, drops the oldest ones beyond the view's maximum. */
    class TrimOnAppear(private val view: ViewGroup, private val maxItem: () -> Int) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            while (view.childCount > maxItem()) view.removeViewAt(0)
        }
    }

    companion object {
        const val MSG_EXPIRE = 3
        const val EXPIRE_DELAY = 2000L
    }
}
