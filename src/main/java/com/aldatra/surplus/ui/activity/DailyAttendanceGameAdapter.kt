/*
 * Binds each game row for DailyAttendanceActivity and the row's optional list of tags. The game
 * shown at a position comes from bean.groupGames, not from the list given to the base adapter, so
 * both must stay the same length and order. A bind with a String payload only updates the
 * countdown view. The attendance handler uses this path on each tick, so the whole row is not
 * rebound every second.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.adapter.ViewBindingAdapters
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.AllGameItemBinding2
import java.util.ArrayList

class DailyAttendanceGameAdapter(
    private val activity: DailyAttendanceActivity, private val bean: AllGameBean,
    list: ArrayList<*>, int: Int, callback: DailyAttendanceItemClickListener?
) : BaseAdapter2(activity, list, int, callback) {
    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val binding = holder.binding as AllGameItemBinding2
        // position indexes groupGames directly, so a shorter groupGames list throws here.
        val item = bean.groupGames!![position] as AllGameBean
        if (item.imgTag.isNotEmpty()) {
            // imgTag is a comma-separated string, and each piece becomes one item in the nested
            // tag list. For example, "hot,new" gives two tags.
            val list = item.imgTag.split(",")
            val adapter = BaseAdapter2(activity, R.layout.item_lottery_tag, list)
            AppUtils.setupLinearLayout(binding.tagRec, false)
            binding.tagRec.adapter = adapter
            if (list.isNotEmpty()) {
                AppUtils.visible(binding.divider)
                AppUtils.visible(binding.tagRec)
            } else {
                AppUtils.gone(binding.divider)
                AppUtils.gone(binding.tagRec)
            }
        } else {
            AppUtils.gone(binding.divider)
            AppUtils.gone(binding.tagRec)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    /**
     * An empty payload list means a full bind. Otherwise only String payloads are used, and each
     * one is written into countLay as the countdown text.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        val viewHolder =  holder as BaseViewHolder
        if (payloads.isEmpty()) {
            bindItem(viewHolder, position)
            return
        }
        payloads.forEach { p ->
            if (p != null && p is String) {
                val container = (viewHolder.binding as AllGameItemBinding2).countLay
                ViewBindingAdapters.setCountdownTime(container, p)
            }
        }
    }
}
