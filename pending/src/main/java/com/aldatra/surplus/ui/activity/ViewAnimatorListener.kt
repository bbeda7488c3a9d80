package com.aldatra.surplus.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.google.android.material.tabs.c_2
import com.robinhood.ticker.TickerView

class ViewAnimatorListener(private val view: View, private val value: Int, private val type: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: android.animation.Animator) {
        when(type){
            1->{
                val tabLayout = view as c_2
                tabLayout.d = value
            }else->{
                super.onAnimationStart(animation)
            }
        }

    }
    override fun onAnimationEnd(animation: android.animation.Animator) {
        when(type){
            0->{
                (view as TickerView).postDelayed(Runnable { view.setText(value.toString()) }, 500)
            }else->{
                val tabLayout = view as c_2
                tabLayout.d = value
                tabLayout.e = 0f
            }
        }

    }
}
