package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Color
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Builds the white "Left! Bonus + X on Y Deposit" line, with X and Y set larger. kind only chooses
 * the fallback ordinal used for Y.
 */
class StageSpannableLambda(val deposit: CashDeposit, val fragment: RechargeFragmentPro, val kind: Int) : x8.b_2 {
    override fun invoke(p1: Any?): Any {
        val spannable = p1 as com.itxca.spannablex.b_2
        // kind 0 falls back to "2nd", kind 1 to "3rd", and any other value to "4th". The rest of
        // each branch is identical.
        when (kind) {
            0 -> {
                com.itxca.spannablex.b_2.a(Color.WHITE, "Left! Bonus + ", spannable)
                // An empty hint shows as "0%". A non-empty hint is shown unchanged.
                val stage = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "0%"
                // The 14dp size is converted to pixels with the fragment's context. requireContext
                // throws if this runs after the fragment has detached.
                com.itxca.spannablex.b_2.f(spannable, stage, AppUtils.dp2px(fragment.requireContext(), 14f), null, 61)
                com.itxca.spannablex.b_2.a(Color.WHITE, " on ", spannable)
                // This reads the same currentStageHint as the stage text. Only the empty-string
                // fallback differs.
                val depositOrder = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "2nd"
                com.itxca.spannablex.b_2.f(spannable, depositOrder, AppUtils.dp2px(fragment.requireContext(), 14f), null, 61)
                com.itxca.spannablex.b_2.a(Color.WHITE, " Deposit", spannable)
            }
            1 -> {
                com.itxca.spannablex.b_2.a(Color.WHITE, "Left! Bonus + ", spannable)
                val stage = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "0%"
                com.itxca.spannablex.b_2.f(spannable, stage, AppUtils.dp2px(fragment.requireContext(), 14f), null, 61)
                com.itxca.spannablex.b_2.a(Color.WHITE, " on ", spannable)
                val depositOrder = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "3rd"
                com.itxca.spannablex.b_2.f(spannable, depositOrder, AppUtils.dp2px(fragment.requireContext(), 14f), null, 61)
                com.itxca.spannablex.b_2.a(Color.WHITE, " Deposit", spannable)
            }
            else -> {
                com.itxca.spannablex.b_2.a(Color.WHITE, "Left! Bonus + ", spannable)
                val stage = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "0%"
                com.itxca.spannablex.b_2.f(spannable, stage, AppUtils.dp2px(fragment.requireContext(), 14f), null, 61)
                com.itxca.spannablex.b_2.a(Color.WHITE, " on ", spannable)
                val depositOrder = deposit.currentStageHint.takeIf { it.isNotEmpty() } ?: "4th"
                com.itxca.spannablex.b_2.f(spannable, depositOrder, AppUtils.dp2px(fragment.requireContext(), 14f), null, 61)
                com.itxca.spannablex.b_2.a(Color.WHITE, " Deposit", spannable)
            }
        }
        // The builder is changed in place, so the return value carries nothing.
        return Unit
    }
}
