/*
 * Binds each group row of DailyAttendanceActivity to a nested two-column grid of that group's
 * games. Each grid gets a new DailyAttendanceGameAdapter, whose clicks go to a listener tied to
 * the row's binding and group.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import androidx.recyclerview.widget.GridLayoutManager
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import app.binding.GameItemBindingBase as GameItemBinding

class GroupGamesAdapter(
    val activity: DailyAttendanceActivity,
    data: ArrayList<AllGameBean>?,
    itemId: Int
) : BaseAdapter2(activity, itemId,data) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder,position)
        val item = holder.binding as GameItemBinding
        // The group is read from activity.gameGroups rather than from the adapter's own data, so
        // both must line up by position; a null groupGames throws on the next line.
        val data1 = activity.gameGroups[position]
        item.gameRecycler.layoutManager = GridLayoutManager(activity, 2)
        val gameArr = data1.groupGames!!
        val adapter = DailyAttendanceGameAdapter(activity, data1,gameArr, R.layout.item_lottery_inner,
            DailyAttendanceItemClickListener(activity, item, data1)
        )
        item.gameRecycler.adapter = adapter
        // The activity's rewardList gains a new adapter on every bind, including rebinds of
        // recycled rows.
        activity.rewardList.add(adapter)
    }
}
