/*
 * One CountDownTimer class serves four jobs, chosen by mode: 0 browse, 1 splash, 2 cover and 3
 * tip. The finish action casts target to LotteryViewModel, SplashActivity, CoverPopup or
 * MarkTipHelper to match the mode, so a mismatched pair throws ClassCastException when the timer
 * finishes. Ticks arrive once a second, and only browse mode does anything with them.
 */
package com.lanteno.dad.surplus.model.vm

import android.os.CountDownTimer
import android.util.Log
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.SplashActivity
import com.lanteno.dad.surplus.ui.widget.CoverPopup
import com.lanteno.dad.surplus.ui.widget.MarkTipHelper

class ModeCountDownTimer(
    private val target: Any, // 存放实例
    private val mode: Int,// 0==browse, 1==splash, 2==cover, 3==tip
    millisInFuture: Long = 1000 * 5,
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * Browse form: mode 0 with a fifteen-second run.
     */
    constructor(target: LotteryViewModel) : this(target, 0, 1000 * 15)

    /** The form Java callers use (DeferredValueProvider kinds 1 and 4): five seconds. */
    constructor(target: Any, mode: Int) : this(target, mode, 1000 * 5)

    /**
     * Integer division truncates, so 14999 ms reads as 14 seconds. A mode outside 0 to 3 does
     * nothing.
     */
    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> tickBrowse(millisUntilFinished / 1000)
            1 -> tickSplash(millisUntilFinished / 1000)
            2 -> tickCover(millisUntilFinished / 1000)
            3 -> tickTip(millisUntilFinished / 1000)
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> onFinishBrowse()
            1 -> onFinishTimer()
            2 -> onFinishCover()
            3 -> onFinishTip()
        }
    }

    /**
     * tipPopWindow must be set by the time the timer finishes, since the !! throws on null.
     */
    private fun onFinishTip() {
        (target as MarkTipHelper).tipPopWindow!!.dismiss()
    }

    private fun onFinishBrowse() {
        Log.e("browseTimer", "--------->finish--->${AppCacheData.browseTaskId}")
        // A browseTaskId of -1 means no browse task is pending, so no BROWSE_TASK_FINISH event is
        // posted.
        if (AppCacheData.browseTaskId != -1) {
            val e = UiEvent(Type.BROWSE_TASK_FINISH)
            AppCacheData.eventBus().postValue(e)
        }
        (target as LotteryViewModel).browseTimer.value.cancel()
    }

    private fun tickBrowse(secondsLeft: Long) {
        Log.e("browseTimer", "--------->$secondsLeft---->${AppCacheData.browseTaskId}")
    }

    private fun onFinishCover() {
        (target as CoverPopup).popup.dismiss()
    }

    private fun tickTip(secondsLeft: Long) {
    }

    private fun tickCover(secondsLeft: Long) {
    }

    private fun onFinishTimer() {
        (target as SplashActivity).navigateDelayed(0L)
    }

    private fun tickSplash(secondsLeft: Long) {
    }

}
