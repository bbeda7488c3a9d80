package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Color
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.ui.widget.TypefaceCache
import com.itxca.spannablex.b_2
import callback.Callback

class RechargeSpannable private constructor(
    private val mode: Int,
    private val fragment: RechargeFragmentPro,
    private val percentStr: String,
    private val cashDetail: CashDeposit
) : Callback {

    constructor(percent: String, detail: CashDeposit, fragment: RechargeFragmentPro) : this(0, fragment, percent, detail)

    constructor(fragment: RechargeFragmentPro, percent: String, detail: CashDeposit) : this(1, fragment, percent, detail)

    override fun invoke(spanner: Any): Any {
        when (mode) {
            0 -> {
                (spanner as b_2).also {
                    b_2.b(it, percentStr.substringBefore("%"), "")
                    val ratio = cashDetail.currentStageHint.let { hint ->
                        if (hint.isNullOrEmpty()) "0%" else hint
                    }
                    val fontName = "fonts/Rubik-Bold.ttf"
                    val font = TypefaceCache.getTypeface(fragment.requireContext(), fontName)
                    b_2.g(it, ratio, font)
                    b_2.b(it, percentStr.substringAfter("%"), "")
                }
            }
            else -> {
                (spanner as b_2).also {
                    b_2.b(it, "${fragment.getString(R.string.str_welcome_offer)}:", "")
                    b_2.a(Color.WHITE, "" + fragment.getString(R.string.str_deposit_now) + "", it)
                    b_2.a(Color.WHITE, percentStr.substringBefore("%"), it)
                    val ratio = cashDetail.currentStageHint.let { hint ->
                        if (hint.isNullOrEmpty()) "0%" else hint
                    }
                    b_2.b(it, ratio, "")
                    b_2.a(Color.WHITE, percentStr.substringAfter("%"), it)
                }
            }
        }
        return Unit
    }

}
