/*
 * Binds one game row of a lottery group and shows the game's comma-separated image tags in a
 * nested list. It reads the game from the group's own groupGames by position, not from the list
 * handed to the base adapter. Partial rebinds that carry a String payload update only the
 * countdown view, so a ticking timer refreshes without a full rebind of the row.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.adapter.ViewBindingAdapters
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanteno.dad.surplus.ui.fragment.GameItemClickListener2 as ActivityConsumer
import app.binding.AllGameItemBinding2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.utils.hide
import com.lanteno.dad.surplus.utils.setRecyclerLayout
import com.lanteno.dad.surplus.utils.showView

class LotteryGameAdapter(
    val group: AllGameBean, val fragment: HomeLotteryFragment,
    context: Context, list: ArrayList<AllGameBean>,
    layoutId: Int, viewModel: ActivityConsumer
) : BaseAdapter2(context, list, layoutId, viewModel) {

    override fun convert(holder: BaseViewHolder, position: Int) {
        super.convert(holder, position)

        (holder.binding as AllGameItemBinding2).apply {
            // groupGames must be non-null and hold at least position + 1 games, or this throws.
            val game = group.groupGames!![position]

            if (game.imgTag.isNotEmpty()) {
                // For example, imgTag "new,hot" yields two tags, each bound through
                // item_lottery_tag.
                val tagList = game.imgTag.split(",")
                val b = BaseAdapter2(
                    fragment.requireContext(),
                    R.layout.item_lottery_tag,
                    tagList
                )

                tagRec.setRecyclerLayout(false)
                tagRec.adapter = b

                if (tagList.isNotEmpty()) {
                    divider.showView()
                    tagRec.showView()
                } else {
                    divider.hide()
                    tagRec.hide()
                }
            } else {
                divider.hide()
                tagRec.hide()
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Calls convert directly instead of the base implementation, so every full bind goes
        // through the tag logic above.
        convert(holder, position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, position)
        } else {
            // Payloads that are not Strings are ignored, and no full bind runs in that case.
            payloads.forEach { p ->
                if (p is String) {
                    (holder.binding as AllGameItemBinding2).apply {
                        countLay.setCountdownTime(p)
                    }
                }
            }
        }
    }
}

/**
 * Forwards to the shared binding adapter so the payload path can set countdown text with a short
 * call.
 */
private fun LinearLayoutCompat.setCountdownTime(time: String?) = ViewBindingAdapters.setCountdownTime(this, time)
