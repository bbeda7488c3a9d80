package com.aldatra.surplus.ui.activity

import app.binding.HomeMainBinding
import app.util.Logger2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.ui.fragment.RewardFragment
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.b_2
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
                if (AppUtils.isVisible((holder as HomeMainBinding).bonusMarqueeLay)) {
                    val activity = data as MainActivity
                    if (activity.marqueeFinished) {
                        activity.marqueeOffset = activity.marqueeOffset + 20
                        if (activity.marqueeOffset >= 2000) {
                            activity.marqueeFinished = false
                            holder.tagScroll.scrollTo(0, 0)
                        }
                        return Unit
                    }

                    if (activity.marqueeTravel < offset) {
                        activity.marqueeTravel = activity.marqueeTravel + 1f
                        holder.tagScroll.scrollBy(1, 0)
                        return Unit
                    }

                    activity.marqueeTravel = 0f
                    activity.marqueeOffset = 0
                    activity.marqueeFinished = true
                }
                return Unit
            }

            else -> {
                val scope = value as b_2
                b_2.a(-1, "Only", scope)
                val baseActivity = (holder as RewardFragment).baseActivity
                val iconSize = Logger2.dpToPx(12)
                b_2.c(
                    scope,
                    scope,
                    baseActivity,
                    R.drawable.ic_tade_diamond_small,
                    DrawableSize(iconSize, iconSize),
                    Logger2.dpToPx(2),
                    Logger2.dpToPx(2),
                    null,
                    196
                )
                val bean = data as VipLevelBean
                b_2.b(
                    scope,
                    java.lang.String.format(
                        Locale.getDefault(),
                        "%.1f",
                        bean.lra - offset
                    ), "#FFBD00"
                )
                b_2.a(-1, " away from VIP ${bean.vl}", scope)
                return Unit
            }
        }
    }
}
