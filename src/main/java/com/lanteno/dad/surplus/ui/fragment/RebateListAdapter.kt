/*
 * Styles each rebate row after the base binding: even positions get one background color and odd
 * positions the other, the title shows the formatted pay amount after a rupee sign, and the reward
 * text shows the detail's rebate progress. The subtitle's enabled and selected flags come from
 * taskStatus. onBindViewHolder sends every bind through bindItem.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.ActivityProgressBinding
import presenter.ItemPresenter
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

class RebateListAdapter(
    context: Context,
    list: List<Any?>,
    resId: Int,
    presenter: ItemPresenter<*>
) : BaseAdapter2(context, list, resId, presenter) {

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        // The cast requires the layout given as resId to inflate an ActivityProgressBinding; any
        // other binding type throws ClassCastException here.
        val binding = holder.binding as ActivityProgressBinding
        // 奇偶行交替设置 item 背景色
        val colorResId = if (position % 2 == 0) R.color.rebate_color1 else R.color.rebate_color2
        binding.container.setBackgroundResource(colorResId)
        val detail = binding.activityDetail
        binding.titleText.text = "₹${AppUtils.formatAmount2("${detail?.payAmount}")}"
        binding.rewardText.text = detail?.rebatePro()
        // Status 1 gives enabled and selected, status 2 gives disabled and not selected, and any
        // other status or a null detail gives enabled and not selected.
        val state = detail == null || detail.taskStatus != 2
        binding.subtitleText.isEnabled = state
        binding.subtitleText.isSelected = detail != null && detail.taskStatus == 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

}
