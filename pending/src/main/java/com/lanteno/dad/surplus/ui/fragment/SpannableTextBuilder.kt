package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.ui.widget.dialogs.KeralaCashbackConfigDialog
import com.lanteno.dad.surplus.utils.AppUtils
import helper.Logger2
import com.itxca.spannablex.b_2
import com.itxca.spannablex.utils.DrawableSize
import kotlin.jvm.internal.Ref

class SpannableTextBuilder(private val target: Any?, private val payload: Any?, private val textColor: Int, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val spannable = p1 as b_2
                b_2.a(Color.LTGRAY, "Only ", spannable)
                // The amount still needed is the level maximum minus current progress, e.g. 500 -
                // 320 shows "Only 180 away!".
                val left = (target as VipLevelBean).vipMax() - target.vipPro()
                b_2.a((payload as Ref.IntRef).element, left.toString(), spannable)

                b_2.a(Color.LTGRAY, " away! Unlock ", spannable)
                // textColor holds the current level number in this mode, so the label names the
                // next level, e.g. 3 gives "V4".
                b_2.a(payload.element, CommonHelper.buildWithInt(1 + textColor, "V", " "), spannable)
                b_2.a(Color.LTGRAY, "perks now", spannable)
                Unit
            }
            1 -> {
                p1 as BaseResponse<*>
                val fragment = target as RechargeRebateFragment
                fragment.refreshRebate()
                fragment.setLoadingState(false)
                // Rebate is refreshed and loading cleared before the dialog opens, so the screen
                // behind it is already up to date.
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
                val spannable = p1 as b_2
                val reward = AppUtils.formatReward((target as KeralaCashbackConfig).reward)
                val builder = spannable.c
                val source = spannable.a
                // reward amount, diamond icon, then the "/per" suffix
                val firstSpannable = b_2(source, reward)
                // Each part is styled on its own builder and then merged into the shared builder,
                // so the colour covers just that part.
                b_2.a(textColor, firstSpannable, firstSpannable)
                b_2.e(firstSpannable, firstSpannable)
                val firstText = firstSpannable.c
                // Any pending prefix held in b is put in front of the styled text before it is
                // appended.
                firstSpannable.b?.let { firstText.insert(0, it) }
                builder.append(firstText)
                val activity = (payload as KeralaCashbackConfigDialog).activity
                val iconSize = Logger2.dpToPx(14)
                // The icon goes between the amount and "/per"; moving this call changes where it
                // lands in the text.
                b_2.c(spannable, spannable, activity, R.drawable.ic_diamond_middle, DrawableSize(iconSize, iconSize),
                    Logger2.dpToPx(3), Logger2.dpToPx(3), null, 196)
                val secondSpannable = b_2(source, "/per")
                b_2.a(textColor, secondSpannable, secondSpannable)
                b_2.e(secondSpannable, secondSpannable)
                val secondText = secondSpannable.c
                secondSpannable.b?.let { secondText.insert(0, it) }
                builder.append(secondText)
                Unit
            }
        }
    }

}
