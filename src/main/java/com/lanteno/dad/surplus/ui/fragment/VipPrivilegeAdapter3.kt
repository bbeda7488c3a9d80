/*
 * Binds rows of a VIP privilege list. Each row's background alternates between two colours, its
 * icon comes from the item's level, and a highlight label appears only on the member's current
 * level.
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

class VipPrivilegeAdapter3(
    private val owner: VipWeeklyBonusFragment,
    context: Context,
    data: ArrayList<*>?,
    layout: Int
) : BaseAdapter2(context, layout, data) {

    /**
     * This bypasses the parent's onBindViewHolder and calls bindItem directly, so a holder that is
     * not a BaseViewHolder throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val bind = holder.binding as VipPrivilegeBindingBase
        // The item comes from the owner's vipListLazy, not the adapter's own data, so both lists
        // must match in length and order.
        val item = owner.vipListLazy.value[position] as VipPrivilegeBean
        // Even positions 0, 2, 4 get #201A30, and odd positions get #2E293A.
        if (position % 2 == 0) {
            bind.containerLayout.setBackgroundColor(Color.parseColor("#201A30"))
        } else {
            bind.containerLayout.setBackgroundColor(Color.parseColor("#2E293A"))
        }
        bind.iconView.setImageResource(item.vipLevelIcon())
        // For example, with currentLevel 3 the row whose vl is 3 shows gradientText, and the row
        // with vl 2 hides it.
        bind.gradientText.visibility = if (item.vl == item.currentLevel) View.VISIBLE else View.GONE

    }
}
