package com.lanteno.dad.surplus.ui.fragment

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.aldatra.surplus.ui.activity.ScrollAnimEndListener
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import app.binding.AboutUsItemBinding
import app.binding.ItemBaseBinding2

// Runs one of several deferred tasks, selected by kind.
class TaskRunnable(val view: Any?, val callback: Any?, val data: Any?, val bean: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The card and scratch-view sizes are captured before the animation starts, so every
            // frame scales from the pre-animation dimensions.
            0 -> {
                val itemView = view as LinearLayoutCompat
                val lw = itemView.width
                val lh = itemView.height

                val holder = callback as v2.c_2
                val tw: Int = (holder.b as AboutUsItemBinding).scratchView.width
                val th: Int = (holder.b as AboutUsItemBinding).scratchView.height
                var bindingX = 12f

                val append = data as HomeScratchcardFragment
                // 12dp is converted to pixels once, then passed to every update.
                val pa: Int = AppUtils.dp2px(append.requireContext(), bindingX)


                // Goes from 0.85 to 1 in 500 ms. REVERSE with repeatCount 2 gives three passes
                // (up, down, up), which take 1500 ms in total and end at 1.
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
                    repeatCount = 2
                }
                val allGameBean = bean as AllGameBean
                repeatAnim.addListener(ScratchcardEndListener(itemView, append, allGameBean))
                repeatAnim.start()
                // Both flags are cleared right after start, so the scratchcard animation is not
                // started again for this bean.
                allGameBean.showAnim = false
                AppCacheData.scratchcardAnimState = 0
            }

            1 -> {
                val binding = view as ItemBaseBinding2
                val cancelData = binding.numberList
                // The list view's tag holds the animator from the previous run. Cancelling it
                // keeps two animators from driving the same view.
                val oldAnim = cancelData.tag
                if (oldAnim != null && oldAnim is ValueAnimator) {
                    oldAnim.cancel()
                    cancelData.tag = null
                }
                val fragment = callback as BaseFragment
                // The animator starts only while the fragment is visible and resumed. Otherwise
                // the tag stays null.
                if (fragment.isVisible && fragment.isResumed) {
                    // 2800dp over 56000 ms with a linear interpolator moves at a steady 50dp per
                    // second.
                    val translationRangePx = AppUtils.dpToPx(binding.root.context, 2800f)
                    val animator = ValueAnimator.ofFloat(0f, translationRangePx).apply {
                        duration = 56000
                        interpolator = LinearInterpolator()
                        addUpdateListener(ScrollAnimListener(fragment, binding, this))
                        addListener(ScrollAnimEndListener(fragment, data as ArrayList<*>, bean as v2.b_2, binding))
                        start()
                    }
                    // The animator is stored so the next run of this task can find and cancel it.
                    cancelData.tag = animator
                }
            }

            2 -> UserMetadata.c(view as UserMetadata, callback as String, data as Map<String, String?>, bean as List<Nothing>)
            else -> {
                val transport = callback as t3.p_2
                val callback = data as q3.j_2
                val event = bean as t3.c_2
                val target = view as y3.a_2
                val logger = y3.a_2.f
                try {
                    val scheduler = target.c
                    val transportName = transport.b()
                    val backend = (scheduler as u3.h_2).a(transportName)
                    // An unregistered backend is reported to the callback as an
                    // IllegalArgumentException instead of being thrown.
                    if (backend == null) {
                        val errorMsg = "Transport backend '" + transport.b() + "' is not registered"
                        logger.warning(errorMsg)
                        callback.a(IllegalArgumentException(errorMsg))
                    } else {
                        val job = (backend as r3.c_2)
                                .a(event)
                        (target.e as a4.t_2).g(a4.q_2(target, transport, job))
                        // A null argument signals success. Each path reaches the callback exactly
                        // once.
                        callback.a(null)
                    }
                } catch (e: Exception) {

                    // Any exception during scheduling is logged and handed to the callback, so it
                    // never escapes run().
                    logger.warning("Error scheduling event " + e.message)
                    callback.a(e)
                }
            }

        }
    }
}
