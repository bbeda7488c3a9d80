package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl

/**
 * Builds the white "Left! Bonus + X on Y Deposit" line, with X and Y set larger. kind only chooses
 * the ordinal used for Y.
 */
class StageSpannableLambda(val deposit: CashDeposit, val fragment: RechargeFragmentPro, val kind: Int) : RxLambda {
    override fun invoke(p1: Any?): Any {
        val spannable = p1 as SpanDsl
        // kind 0 shows "2nd", kind 1 "3rd", and any other value "4th". The rest of
        // each branch is identical.
        when (kind) {
            0 -> {
                with(spannable) { "Left! Bonus + ".color(Color.WHITE) }
                // An empty hint shows as "0%". A non-empty hint is shown unchanged.
                val stage = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "0%"
                // The 14dp size is converted to pixels with the fragment's context. requireContext
                // throws if this runs after the fragment has detached.
                with(spannable) { stage.textAppearance(size = AppUtils.dp2px(fragment.requireContext(), 14f)) }
                with(spannable) { " on ".color(Color.WHITE) }
                // The deposit ordinal comes from kind, not from the stage hint.
                val depositOrder = "2nd"
                with(spannable) { depositOrder.textAppearance(size = AppUtils.dp2px(fragment.requireContext(), 14f)) }
                with(spannable) { " Deposit".color(Color.WHITE) }
            }
            1 -> {
                with(spannable) { "Left! Bonus + ".color(Color.WHITE) }
                val stage = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "0%"
                with(spannable) { stage.textAppearance(size = AppUtils.dp2px(fragment.requireContext(), 14f)) }
                with(spannable) { " on ".color(Color.WHITE) }
                val depositOrder = "3rd"
                with(spannable) { depositOrder.textAppearance(size = AppUtils.dp2px(fragment.requireContext(), 14f)) }
                with(spannable) { " Deposit".color(Color.WHITE) }
            }
            else -> {
                with(spannable) { "Left! Bonus + ".color(Color.WHITE) }
                val stage = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "0%"
                with(spannable) { stage.textAppearance(size = AppUtils.dp2px(fragment.requireContext(), 14f)) }
                with(spannable) { " on ".color(Color.WHITE) }
                val depositOrder = "4th"
                with(spannable) { depositOrder.textAppearance(size = AppUtils.dp2px(fragment.requireContext(), 14f)) }
                with(spannable) { " Deposit".color(Color.WHITE) }
            }
        }
        // The builder is changed in place, so the return value carries nothing.
        return Unit
    }
}
