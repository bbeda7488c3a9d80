package com.lanteno.dad.surplus.utils

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lanteno.dad.surplus.ui.widget.dialogs.RecyclerSlideListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

@SuppressLint("HandlerLeak")
class HeartbeatHandler(looper: Looper?) : Handler(looper!!) {
    override fun handleMessage(msg: Message) {
        try {
            if (msg.what == 0) {
                val temp = HeartbeatManager.recyclerView ?: return
                ObjectAnimator.ofFloat(temp, "translationX", 0f, HeartbeatManager.slideOffset).apply {
                    duration = 300
                    interpolator = FastOutSlowInInterpolator()
                    addListener(RecyclerSlideListener(temp, 1))
                }.start()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
