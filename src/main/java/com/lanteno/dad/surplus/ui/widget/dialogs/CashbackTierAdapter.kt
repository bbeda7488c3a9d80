/*
 * Binds each row of the cashback tier list. The description comes from SpannableTextBuilder and
 * the title from the tier's purchase range. Rows are read from dialog.bonusTiers by position
 * rather than from the items handed to the base adapter, so bonusTiers must hold at least as many
 * entries as the adapter reports. CashbackTierUpdate fills that list and then calls
 * notifyDataSetChanged.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.SpannableTextBuilder
import com.itxca.spannablex.spannable
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.KeralaCashbackBinding2

class CashbackTierAdapter(private val dialog: KeralaCashbackConfigDialog, activity: BaseActivity<*, *>, items: ArrayList<KeralaCashbackConfig>, layoutId: Int)
    : BaseAdapter2(activity, layoutId, items) {
    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val tier = dialog.bonusTiers[position] as KeralaCashbackConfig
        val binding = holder.binding as KeralaCashbackBinding2
        // The tier marked current by CashbackTierUpdate uses the highlight color; every other tier
        // uses the plain color. The same color is passed into the description builder.
        val color = Color.parseColor(if (tier.isCurrent) "#FFBD00" else "#FFFFFF")
        binding.descText.setText(
            binding.spannable { SpannableTextBuilder(tier, dialog, color, 3)(this) }
        )
        // Only the last tier is shown without an upper bound. With three tiers, positions 0 and 1
        // read like "1~10" and "11~20", while position 2 is built from lower and "+".
        val titleText = if (position < dialog.bonusTiers.size - 1) {
            "${tier.lower}~${tier.higher}"
        } else {
            CommonHelper.concatIntString(tier.lower, "+")
        }
        binding.titleText.setText(titleText)
    }

    /**
     * Binding goes straight to bindItem, which first runs the base class's bindItem.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
