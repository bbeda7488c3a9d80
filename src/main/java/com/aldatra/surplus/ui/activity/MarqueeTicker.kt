/*
 * Acts as a one-argument function whose work depends on kind. Kind 0 is one tick of a horizontal
 * marquee on the main screen. Its state lives on MainActivity in marqueeTravel, marqueeOffset and
 * marqueeFinished, so each call continues where the last one stopped. The marquee scrolls one
 * pixel per call until it has moved offset pixels, then pauses for a number of calls before
 * jumping back to the start. Any other kind appends a styled VIP progress line to the SpanDsl it
 * receives.
 */
package com.aldatra.surplus.ui.activity

import databinding.ActivityMainBinding
import logging.Logger2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.ui.fragment.RewardFragment
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import java.util.Locale

class MarqueeTicker(
    private val holder: Any?,
    private val data: Any?,
    private val offset: Float,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // While the marquee layout is hidden, no counter changes, so the animation resumes
                // from the same point when it becomes visible.
                if (AppUtils.isVisible((holder as ActivityMainBinding).bonusMarqueeLay)) {
                    val activity = data as MainActivity
                    if (activity.marqueeFinished) {
                        // In the pause phase the counter grows by 20 per call, so going from 0 to
                        // 2000 takes 100 calls before the scroll resets and scrolling restarts.
                        activity.marqueeOffset = activity.marqueeOffset + 20
                        if (activity.marqueeOffset >= 2000) {
                            activity.marqueeFinished = false
                            holder.tagScroll.scrollTo(0, 0)
                        }
                        return Unit
                    }

                    // In the scrolling phase each call moves one pixel; an offset of 300 takes 300
                    // calls.
                    if (activity.marqueeTravel < offset) {
                        activity.marqueeTravel = activity.marqueeTravel + 1f
                        holder.tagScroll.scrollBy(1, 0)
                        return Unit
                    }

                    // When travel reaches offset, both counters reset and the pause begins,
                    // leaving the text scrolled to its end until the pause is over.
                    activity.marqueeTravel = 0f
                    activity.marqueeOffset = 0
                    activity.marqueeFinished = true
                }
                return Unit
            }

            else -> {
                val scope = value as SpanDsl
                // -1 is the ARGB int for opaque white.
                with(scope) { "Only".color(-1) }
                val baseActivity = (holder as RewardFragment).baseActivity
                val iconSize = Logger2.dpToPx(12)
                // The diamond icon is 12 dp square, with 2 dp of margin on each side.
                with(scope) { scope.image(baseActivity, R.drawable.ic_tade_diamond_small, size = DrawableSize(iconSize, iconSize), marginLeft = Logger2.dpToPx(2), marginRight = Logger2.dpToPx(2)) }
                val bean = data as VipLevelBean
                // The remaining amount is lra minus offset, shown with one decimal in the default
                // locale; for example lra 50 and offset 37.25 give "12.8".
                with(scope) { java.lang.String.format(
                        Locale.getDefault(),
                        "%.1f",
                        bean.lra - offset
                    ).color("#FFBD00") }
                with(scope) { " away from VIP ${bean.vl}".color(-1) }
                return Unit
            }
        }
    }
}
