/*
 * Handles a freshly loaded list of cashback tiers. It numbers each tier, marks as current every
 * tier whose inclusive lower..higher range contains this week's purchase count, and writes the
 * dialog's headline. A matching tier gets CashbackSpannableBuilder text; if none matches, the
 * headline uses CashbackSpanAction instead. Finally it adds the tiers to dialog.bonusTiers and
 * refreshes the adapter, which reads that list.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.itxca.spannablex.spannable
import app.binding.GameListBinding

class CashbackTierUpdate(
    private val dialog: KeralaCashbackConfigDialog,
    private val cashback: KeralaCashback,
    private val rate: Double)
    : (List<KeralaCashbackConfig>?) -> Unit {
    override fun invoke(p1: List<KeralaCashbackConfig>?) {
        // A null list throws a NullPointerException here, before any state is touched.
        val list = p1!!
        var purchaseMatch = false
        list.forEachIndexed { index, it ->
            it.index = index
            val tierBuyNum = KeralaCashbackConfig::lower.get(it)
            val maxBuyNum = it.higher
            val thisWeekBuyNum = cashback.thisWeekBuyNum
            // Both bounds are inclusive. With 10 purchases and tiers 1~10 and 10~20, both tiers
            // are marked current, the headline is written twice, and the later tier's text
            // remains.
            it.isCurrent = tierBuyNum <= thisWeekBuyNum && thisWeekBuyNum <= maxBuyNum

            if (it.isCurrent) {
                val color = Color.parseColor("#FFBD00")
                val binding = dialog.binding as GameListBinding
                val span: SpannableStringBuilder = dialog.spannable { CashbackSpannableBuilder(cashback, color, it, rate, dialog)(this) }
                binding.nameText.setText(
                    span
                )
                purchaseMatch = true
            }
        }
        if (!purchaseMatch) {
            val binding = dialog.binding as GameListBinding
            val span: SpannableStringBuilder = dialog.spannable { CashbackSpanAction(cashback, 4)(this) }
            binding.nameText.setText(
                span
            )
        }
        // The tiers are added after whatever bonusTiers already holds, and the adapter indexes
        // that combined list by position.
        dialog.bonusTiers.plusAssign(list)
        (dialog.tierAdapter.value as CashbackTierAdapter).notifyDataSetChanged()
    }
}
