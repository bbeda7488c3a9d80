package com.lanteno.dad.surplus.ui.widget.dialogs

import com.itxca.spannablex.SpanDsl
import com.lanteno.dad.surplus.model.data.beans.ExclusiveRewardRes

/**
 * The exclusive offer's two header lines; which one follows the argument order: built as
 * `(color, reward)` it is the title with the deposits made so far, as `(reward, color)` the line
 * with the deposits still to go, the counts in [color].
 */
class SpannableRewardBuilder private constructor(
    private val reward: ExclusiveRewardRes,
    private val color: Int,
    private val title: Boolean,
) : (SpanDsl) -> Unit {

    constructor(color: Int, reward: ExclusiveRewardRes) : this(reward, color, true)

    constructor(reward: ExclusiveRewardRes, color: Int) : this(reward, color, false)

    override fun invoke(span: SpanDsl) {
        with(span) {
            if (title) {
                "Exclusive deposit offer ".color(-1)
                "${reward.currNum}/${reward.totalNum}".color(color)
            } else {
                "Deposits left to unlock all rewards: ".color(-1)
                "${(reward.totalNum - reward.currNum).coerceAtLeast(0)}".color(color)
            }
        }
    }
}
