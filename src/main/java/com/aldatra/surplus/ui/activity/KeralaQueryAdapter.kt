package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import java.util.ArrayList

/**
 * KeralaQueryActivity 的 Adapter，绑定时记录 ViewHolder
 */
class KeralaQueryAdapter(
    val activity: KeralaQueryActivity,
    list: ArrayList<*>, itemLayout: Int
) : BaseAdapter2(activity, itemLayout, list) {
    /**
     * Records the holder for every bound position in the activity's holderList.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Replaces the entry at position when it exists, otherwise appends it at position.
        if (position < activity.holderList.size) {
            activity.holderList[position] = holder
        } else {
            activity.holderList.add(position, holder)
        }
    }
}
