/*
 * Binds each lottery group row by building a fresh nested LotteryNperAdapter for the group's
 * lottNperList. It attaches that adapter to the row's non-scrolling inner list. Taps inside the
 * inner list go to a LotteryClickHandler of kind 2 on the owning fragment.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.LotteryNperGroup
import com.lanteno.dad.surplus.utils.AppUtils
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.LotteryNperBinding

class LotteryGroupAdapter(
    private val owner: LotteryResultsFragment,
    activity: FragmentActivity,
    items: ArrayList<*>,
    itemLayout: Int,
) : BaseAdapter2(activity, itemLayout, items) {
    override fun onBind(holder: BaseViewHolder, group: Int) {
        super.onBind(holder, group)
        // The group is read from the owner's groupList rather than from the items given to the
        // constructor, so both lists must keep the same order and size.
        val groupBean = owner.groupList()[group] as LotteryNperGroup
        val binding = holder.binding as LotteryNperBinding
        val activity = owner.baseActivity()
        // A new inner adapter is created on every bind, so a recycled row never keeps the previous
        // group's entries.
        val adapter = LotteryNperAdapter(
            groupBean,
            owner,
            activity,
            groupBean.lottNperList,
            R.layout.lottery_results_item,
            LotteryClickHandler(owner, 2),
        )
        val recyclerView: RecyclerView = binding.lottGroupRec
        AppUtils.setNoScroll(recyclerView, true)
        binding.lottGroupRec.adapter = adapter
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must be a BaseViewHolder, or this cast throws.
        onBind((holder as BaseViewHolder), position)
    }
}
