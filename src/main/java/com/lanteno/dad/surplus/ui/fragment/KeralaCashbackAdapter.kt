/*
 * Binds one row per cashback tier. Each row reads its tier from the fragment's cashbackList at the
 * same position, so that list must be at least as long as the adapter's item count. The last row
 * hides its divider. A tier whose nextStageBuyNum is zero or less gets the highest-tier text from
 * KeralaCashbackCallback kind 1. Any other tier gets text from ActionCallback kind 2, which
 * receives the tier itself.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import android.content.Context
import com.lanteno.dad.surplus.ui.base.ActionCallback
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.spannable
import databinding.KeralaCashbackItemBinding

/**
 * Adapter for the cashback tiers shown by KeralaCashbackFragment.
 */
class KeralaCashbackAdapter(
    private val fragment: KeralaCashbackFragment,
    context: Context,
    list: ArrayList<*>,
    layoutId: Int,
    listener: ItemActionHandler
) : BaseAdapter2(context, list, layoutId, listener) {

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val binding = holder.binding as KeralaCashbackItemBinding
        // The tier comes from fragment.cashbackList, not from the list passed to the constructor,
        // so both must be updated together.
        val cashback = fragment.cashbackList[position]
        // Hide bottom divider for the last item
        if (position == fragment.cashbackList.size - 1) {
            AppUtils.gone(binding.bottomDivider)
        } else {
            AppUtils.visible(binding.bottomDivider)
        }
        // Set cashback requirement text; the highest tier has its own text
        if (cashback.nextStageBuyNum <= 0) {
            // The callback is called with the SpanDsl as its argument and appends its spans to it.
            // For example, a tier with nextStageBuyNum 0 lands here.
            binding.requirementText.setText(binding.spannable { KeralaCashbackCallback(fragment, kind = 1)(this) })
        } else {
            // The tier, the fragment and kind 2 go to ActionCallback, which writes the text for a
            // tier that has a next stage.
            binding.requirementText.setText(binding.spannable { ActionCallback(
                    cashback,
                    fragment,
                    2)(this) })
        }
    }
}
