/*
 * Fills a SpanDsl with the recharge offer text for RechargeFragmentPro, splitting percentStr at
 * its "%". In mode 0 the text before "%" comes first, then currentStageHint in Rubik Bold, then
 * the text after "%". Mode 1 starts with the welcome offer label and a white "deposit now" string,
 * then writes the same three pieces, with the split parts in white.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.ui.widget.TypefaceCache
import com.itxca.spannablex.SpanDsl
import callback.Callback

class RechargeSpannable private constructor(
    private val mode: Int,
    private val fragment: RechargeFragmentPro,
    private val percentStr: String,
    private val cashDetail: CashDeposit
) : RxLambda {

    constructor(percent: String, detail: CashDeposit, fragment: RechargeFragmentPro) : this(0, fragment, percent, detail)

    constructor(fragment: RechargeFragmentPro, percent: String, detail: CashDeposit) : this(1, fragment, percent, detail)

    /**
     * The argument must be a SpanDsl; invoke always returns Unit.
     */
    override fun invoke(spanner: Any?): Any {
        when (mode) {
            0 -> {
                (spanner as SpanDsl).also {
                    // Example: percentStr "Get 50% bonus" with hint "120%" yields "Get 50",
                    // "120%", " bonus", so the hint takes the place of the percent sign.
                    with(it) { percentStr.substringBefore("%").color("") }
                    // A null or empty currentStageHint shows "0%" instead.
                    val ratio = cashDetail.currentStageHint.let { hint ->
                        if (hint.isNullOrEmpty()) "0%" else hint
                    }
                    val fontName = "fonts/Rubik-Bold.ttf"
                    // The font is loaded through TypefaceCache by its asset path, using the
                    // fragment's context.
                    val font = TypefaceCache.getTypeface(fragment.requireContext(), fontName)
                    with(it) { ratio.typeface(font) }
                    with(it) { percentStr.substringAfter("%").color("") }
                }
            }
            else -> {
                (spanner as SpanDsl).also {
                    with(it) { "${fragment.getString(R.string.str_welcome_offer)}:".color("") }
                    with(it) { ("" + fragment.getString(R.string.str_deposit_now) + "").color(Color.WHITE) }
                    with(it) { percentStr.substringBefore("%").color(Color.WHITE) }
                    val ratio = cashDetail.currentStageHint.let { hint ->
                        if (hint.isNullOrEmpty()) "0%" else hint
                    }
                    with(it) { ratio.color("") }
                    with(it) { percentStr.substringAfter("%").color(Color.WHITE) }
                }
            }
        }
        return Unit
    }

}
