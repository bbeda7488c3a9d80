/*
 * Packs four separate callbacks into one class, where the mode decides how the constructor values
 * are read. Modes 0 and 3 append styled text to a SpanDsl: either a VIP progress hint, or a
 * cashback reward with a diamond icon. Modes 1 and 2 take a BaseResponse, end the fragment's
 * loading state and show a reward dialog whose text comes from payload. Despite its name,
 * textColor is a level offset in mode 0 and a value passed on to RewardDialogAction in modes 1 and
 * 2; it is used as a colour only in mode 3.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.ui.widget.dialogs.KeralaCashbackConfigDialog
import com.lanteno.dad.surplus.utils.AppUtils
import logging.Logger2
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import kotlin.jvm.internal.Ref

class SpannableTextBuilder(private val target: Any?, private val payload: Any?, private val textColor: Int, private val mode: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val spannable = p1 as SpanDsl
                with(spannable) { "Only ".color(Color.LTGRAY) }
                // The distance to the next level is vipMax minus vipPro; with a max of 500 and
                // progress of 320, the text reads "Only 180 away!".
                val left = (target as VipLevelBean).vipMax() - target.vipPro()
                with(spannable) { left.toString().color((payload as Ref.IntRef).element) }

                with(spannable) { " away! Unlock ".color(Color.LTGRAY) }
                // The level label is built from 1 + textColor, so a textColor of 2 passes 3 to
                // buildWithInt, and both the number and the label use the colour held in payload's
                // IntRef.
                with(spannable) { CommonHelper.buildWithInt(1 + textColor, "V", " ").color((payload as Ref.IntRef).element) }
                with(spannable) { "perks now".color(Color.LTGRAY) }
                Unit
            }
            1 -> {
                p1 as BaseResponse<*>
                val fragment = target as RechargeRebateFragment
                // The rebate is refreshed first, and the fragment leaves its loading state before
                // the dialog opens; mode 2 does the same for BonusFragment but skips the refresh.
                fragment.refreshRebate()
                fragment.setLoadingState(false)
                AppUtils.showRewardDialog(fragment.baseActivity, payload as String, RewardDialogAction(fragment, textColor, 0))
                Unit
            }
            2 -> {
                p1 as BaseResponse<*>
                val fragment = target as BonusFragment
                fragment.setLoadingState(false)
                AppUtils.showRewardDialog(fragment.baseActivity, payload as String, RewardDialogAction(fragment, textColor, 1))
                Unit
            }
            else -> {
                val spannable = p1 as SpanDsl
                val reward = AppUtils.formatReward((target as KeralaCashbackConfig).reward)
                // reward amount, diamond icon, then the "/per" suffix; each part is styled on its
                // own, so the colour covers just that part.
                val activity = (payload as KeralaCashbackConfigDialog).activity
                // The diamond is drawn 14dp square with 3dp margins on both sides, using the
                // dialog's activity as the context.
                val iconSize = Logger2.dpToPx(14)
                with(spannable) {
                    reward.span { color(textColor) }
                    image(activity, R.drawable.ic_diamond_middle, size = DrawableSize(iconSize, iconSize), marginLeft = Logger2.dpToPx(3), marginRight = Logger2.dpToPx(3))
                    "/per".span { color(textColor) }
                }
                Unit
            }
        }
    }

}
