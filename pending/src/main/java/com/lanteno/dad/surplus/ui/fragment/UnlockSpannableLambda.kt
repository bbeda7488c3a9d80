package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.DepositExp
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.utils.DrawableSize
import kotlin.jvm.internal.Ref

class UnlockSpannableLambda(val targetCount: Int, val currentCount: Int, val colorRef: Ref.IntRef, val depositExp: DepositExp, val host: RechargeFragmentPro) : x8.b_2 {
    override fun invoke(p1: Any?): Any {

        val spannable = p1 as com.itxca.spannablex.b_2
        com.itxca.spannablex.b_2.a(Color.LTGRAY, "Only ", spannable)
        // Remaining count is target minus current, e.g. 5 − 3 gives "Only 2 away!". It is not
        // clamped, so it can be 0 or negative.
        var targetCount = targetCount - currentCount
        com.itxca.spannablex.b_2.a(colorRef.element, targetCount.toString(), spannable)
        com.itxca.spannablex.b_2.a(Color.LTGRAY, " away! Unlock ", spannable)
        com.itxca.spannablex.b_2.a(colorRef.element, depositExp.rewardAmount.toString(), spannable)
        // Appends the 10dp diamond icon between the reward amount and "now".
        com.itxca.spannablex.b_2.c(spannable, spannable, host.getBaseActivity(), R.drawable.ic_diamond_middle, DrawableSize(AppUtils.dpToPx(host.getBaseActivity(), 10f)), 5, 5, null, 196)
        com.itxca.spannablex.b_2.a(Color.LTGRAY, "now", spannable)
        return Unit
    }
}
