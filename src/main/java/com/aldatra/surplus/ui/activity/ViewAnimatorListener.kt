package com.aldatra.surplus.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.robinhood.ticker.TickerView

class ViewAnimatorListener(private val view: View, private val value: Int, private val type: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: android.animation.Animator) {
        super.onAnimationStart(animation)
    }
    override fun onAnimationEnd(animation: android.animation.Animator) {
        when(type){
            0->{
                (view as TickerView).postDelayed(Runnable { view.setText(value.toString()) }, 500)
            }else->{
                // Other types were Material TabLayout's indicator (its position and offset, library
                // internals) merged into this class; the app only uses type 0.
            }
        }

    }
}
