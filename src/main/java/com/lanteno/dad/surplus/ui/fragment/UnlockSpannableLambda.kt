/*
 * Appends "Only N away! Unlock R", a diamond icon and "now" to the given SpanDsl. N and R are
 * drawn in colorRef's color and the other text in light grey.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.DepositExp
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.utils.DrawableSize
import kotlin.jvm.internal.Ref
import com.itxca.spannablex.SpanDsl

class UnlockSpannableLambda(val targetCount: Int, val currentCount: Int, val colorRef: Ref.IntRef, val depositExp: DepositExp, val host: RechargeFragmentPro) : RxLambda {
    override fun invoke(p1: Any?): Any {

        val spannable = p1 as SpanDsl
        with(spannable) { "Only ".color(Color.LTGRAY) }
        // The local hides the property. With a target of 5 and 3 done it shows 2, and it goes
        // negative if currentCount exceeds the target.
        var targetCount = targetCount - currentCount
        // colorRef is read at invoke time, so the color it holds then is used.
        with(spannable) { targetCount.toString().color(colorRef.element) }
        with(spannable) { " away! Unlock ".color(Color.LTGRAY) }
        with(spannable) { depositExp.rewardAmount.toString().color(colorRef.element) }
        // The icon is 10 dp with 5 px margins on each side.
        with(spannable) { spannable.image(host.getBaseActivity(), R.drawable.ic_diamond_middle, size = DrawableSize(AppUtils.dpToPx(host.getBaseActivity(), 10f)), marginLeft = 5, marginRight = 5) }
        with(spannable) { "now".color(Color.LTGRAY) }
        return Unit
    }
}
