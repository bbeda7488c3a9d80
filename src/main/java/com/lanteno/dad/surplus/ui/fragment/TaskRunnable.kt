/*
 * Kind 0 pulses a scratch card item by animating from 0.85 to 1 and back through
 * ExpandAnimListener. It passes the item and scratch view sizes and a 12 dp padding, and attaches
 * ScratchcardEndListener for the end. Kind 1 scrolls a numbers list with one long linear animator.
 * Any animator kept in the list's tag is cancelled first. A new one starts only if the fragment is
 * visible and resumed, and it is saved in the tag so the next run can cancel it. Each kind casts
 * the four untyped constructor values differently, so callers must pass matching objects.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.BaseFragment
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.aldatra.surplus.ui.activity.ScrollAnimEndListener
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.AboutUsItemBinding
import app.binding.ItemBaseBinding2

// Runs one of several deferred tasks, selected by kind.
class TaskRunnable(val view: Any?, val callback: Any?, val data: Any?, val bean: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val itemView = view as LinearLayoutCompat
                // Sizes are read when the task runs and are 0 if the views have not been laid out
                // yet.
                val lw = itemView.width
                val lh = itemView.height

                val holder = callback as BaseViewHolder
                val tw: Int = (holder.binding as AboutUsItemBinding).scratchView.width
                val th: Int = (holder.binding as AboutUsItemBinding).scratchView.height
                var bindingX = 12f

                val append = data as HomeScratchcardFragment
                val pa: Int = AppUtils.dp2px(append.requireContext(), bindingX)


                val repeatAnim = ValueAnimator.ofFloat(0.85f, 1f).apply {
                    addUpdateListener(
                            ExpandAnimListener(
                                    itemView,
                                    lw,
                                    lh,
                                    holder,
                                    tw,
                                    th,
                                    pa
                            )
                    )
                    duration = 500
                    repeatMode = ValueAnimator.REVERSE
                    // With REVERSE mode and 2 repeats the pulse plays three times: up, down, up.
                    // That takes 1500 ms and ends at 1f.
                    repeatCount = 2
                }
                val allGameBean = bean as AllGameBean
                repeatAnim.addListener(ScratchcardEndListener(itemView, append, allGameBean))
                repeatAnim.start()
                // These run right after start, not when the animation ends.
                allGameBean.showAnim = false
                AppCacheData.scratchcardAnimState = 0
            }

            1 -> {
                val binding = view as ItemBaseBinding2
                val cancelData = binding.numberList
                val oldAnim = cancelData.tag
                // The is check also excludes null. Cancelling keeps two animators from driving the
                // same list, and it also fires the old animator's end listener.
                if (oldAnim != null && oldAnim is ValueAnimator) {
                    oldAnim.cancel()
                    cancelData.tag = null
                }
                val fragment = callback as BaseFragment<*, *>
                if (fragment.isVisible && fragment.isResumed) {
                    // 2800 dp over 56000 ms is a steady 50 dp per second.
                    val translationRangePx = AppUtils.dpToPx(binding.root.context, 2800f).toFloat()
                    val animator = ValueAnimator.ofFloat(0f, translationRangePx).apply {
                        duration = 56000
                        interpolator = LinearInterpolator()
                        addUpdateListener(ScrollAnimListener(fragment, binding, this))
                        addListener(ScrollAnimEndListener(fragment, data as ArrayList<*>, bean as BaseAdapter2, binding))
                        start()
                    }
                    // The tag is set only when an animator was started, and otherwise stays null
                    // after the cancel above.
                    cancelData.tag = animator
                }
            }

            // The other kinds of this merged class were Crashlytics' and the transport library's
            // scheduling tasks, which no caller of the app builds.
            else -> {}
        }
    }
}
