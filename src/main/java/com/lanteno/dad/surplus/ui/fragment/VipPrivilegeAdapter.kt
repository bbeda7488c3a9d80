/*
 * Binds the VIP privilege rows of a VipMonthlyBonusFragment: alternating row backgrounds, the
 * level icon, and a marker shown only on the row for the current level.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.VipPrivilegeBindingBase
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean

class VipPrivilegeAdapter(
    private val fragment: VipMonthlyBonusFragment,
    context: Context,
    data: ArrayList<VipPrivilegeBean>,
    itemLayoutRes: Int,
) : BaseAdapter2(context, itemLayoutRes, data) {

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val binding = holder.binding as VipPrivilegeBindingBase
        // The row is read from fragment.bonusList by position, not from the adapter's own data,
        // and each entry must be a VipPrivilegeBean.
        val item = (fragment.bonusList as List<*>)[position] as VipPrivilegeBean
        // Even rows (0, 2, 4) get the darker #201A30 and odd rows get #2E293A.
        binding.containerLayout.setBackgroundColor(
            Color.parseColor(
                if (position % 2 == 0) "#201A30" else "#2E293A"
            )
        )
        binding.iconView.setImageResource(item.vipLevelIcon())
        // The marker shows only where vl equals currentLevel, for example vl 3 with currentLevel
        // 3.
        binding.gradientText.visibility =
            if (item.vl == item.currentLevel) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }
}
