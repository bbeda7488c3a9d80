/*
 * Adds nothing to the base row binding except a cast of the binding to VipRewardsBinding, which
 * throws ClassCastException if the layout produces any other binding.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.VipRewardsBinding

class RewardAdapter(
    context: Context,
    layoutRes: Int,
    dataList: MutableList<*>
) : BaseAdapter2(context, layoutRes, dataList) {
    public override fun bindRow(holder: BaseViewHolder, position: Int) {
        super.bindRow(holder, position)
        holder.binding as VipRewardsBinding
    }
}
