/*
 * Routes gesture callbacks for several views, choosing per kind which target to act on. Single-tap
 * confirmations on kinds 0 to 2 call the target's clickListener when set. Flings on kind 3 start a
 * repeating task on the WheelView. Every other gesture and kind falls through to
 * SimpleOnGestureListener.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.contrarywind.view.WheelView
import java.util.concurrent.TimeUnit

/**
 * 组件手势监听器。
 * kind: 0→CustomerServiceButton, 1→DragButton, 2→ShowHideBannerButton,
 *       3→WheelView, 4→QMUITabView。(Kind 4 was QMUI's own tab view gestures that R8
 * merged into this class; no app code creates it, so it is left to the library.)
 */
class WidgetGestureListener(val kind: Int, val target: View) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Wheel targets always get kind 3, the only kind whose flings are handled here.
     */
    constructor(target: WheelView) : this(3, target)

    /**
     * Every path returns the superclass result, which is false, so the tap is not reported as
     * consumed even after a click is delivered.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            0 -> (target as CustomerServiceButton).clickListener?.onClick(target)
            1 -> (target as DragButton).clickListener?.onClick(target)
            2 -> (target as ShowHideBannerButton).clickListener?.onClick(target)
            else -> return super.onSingleTapConfirmed(e)
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onDown(e: MotionEvent): Boolean {
        return when (kind) {
            else -> {
                super.onDown(e)
            }
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        when (kind) {
            else -> {
                return super.onSingleTapUp(e)
            }
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            else -> {
                super.onLongPress(e)
            }
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (kind) {
            3 -> {
                val wheelView = target as WheelView
                wheelView.a()
                // Only velocityY is passed to the task. It starts at once and reruns 5 ms after
                // each run ends, and the result is stored back on the wheel. Returning true marks
                // the fling as consumed.
                wheelView.i = wheelView.h.scheduleWithFixedDelay(e3.a_2(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS)
                return true
            }
            else -> {
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (kind) {
            else -> {
                super.onDoubleTap(e)
            }
        }
    }

}
