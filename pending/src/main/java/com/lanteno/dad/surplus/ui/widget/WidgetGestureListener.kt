package com.lanteno.dad.surplus.ui.widget

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.contrarywind.view.WheelView
import java.util.concurrent.TimeUnit

/**
 * 组件手势监听器。
 * kind: 0→CustomerServiceButton, 1→DragButton, 2→ShowHideBannerButton,
 *       3→WheelView. (Kind 4, QMUI's own tab view gestures that R8 merged into this class, is
 * created by no app code; it is left to the library.)
 */
class WidgetGestureListener(val kind: Int, val target: View) : GestureDetector.SimpleOnGestureListener() {
    /**
     * The WheelView constructor fixes kind to 3, so flings on a wheel always take the scheduling
     * branch in onFling.
     */
    constructor(target: WheelView) : this(3, target)

    /**
     * Kinds 0 to 2 pass a confirmed single tap to the target's clickListener if one is set. The
     * target's type must match kind, or the cast throws ClassCastException.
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

    /**
     * Kind 3 calls a() first, then runs the fling task every 5 ms with no initial delay and keeps
     * the returned handle in i.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (kind) {
            3 -> {
                val wheelView = target as WheelView
                wheelView.a()
                wheelView.i = wheelView.h.scheduleWithFixedDelay(e3.a_2(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS)
                return true
            }
            else -> {
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }
}
