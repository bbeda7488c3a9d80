/*
 * Applies one of three per-frame effects from a ValueAnimator, chosen by mode. Modes 0 and 1 grow
 * the footer or header of a LotteryResultDetailActivity's CalendarPageBinding in step with the
 * animated Float. Any other mode scrolls a RecordListBinding's nonScrollList 1 px sideways per
 * frame, so that distance follows the frame count, not the value. target must have the type each
 * mode casts to, or the update throws.
 */
package com.aldatra.surplus.ui.activity

import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.binding.CalendarPageBinding
import app.binding.RecordListBinding

class AnimationUpdateListener(
    val target: Any,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val value = animation.getAnimatedValue() as Float
                val activity = target as LotteryResultDetailActivity
                val b = activity.binding as CalendarPageBinding?
                if (b != null) {
                    val view = b.footerLayout
                    if (view != null) {
                        val lp = view.layoutParams as FrameLayout.LayoutParams
                        // Height is currentPage times the animated value, e.g. 400 at 0.5 gives
                        // 200 px; reassigning layoutParams makes the view lay out again.
                        lp.height = (activity.currentPage * value).toInt()
                        view.layoutParams = lp
                    }
                }
            }

            1 -> {
                val value = animation.getAnimatedValue() as Float
                val activity = target as LotteryResultDetailActivity
                val b = activity.binding as CalendarPageBinding?
                if (b != null) {
                    val view = b.headerLayout
                    if (view != null) {
                        val lp = view.layoutParams as LinearLayout.LayoutParams
                        lp.height = (activity.pageSize * value).toInt()
                        view.layoutParams = lp
                    }
                }
            }

            else -> {
                (target as RecordListBinding).nonScrollList.scrollBy(1, 0)
            }
        }
    }
}
