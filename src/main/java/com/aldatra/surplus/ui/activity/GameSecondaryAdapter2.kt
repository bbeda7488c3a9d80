/*
 * Highlights, in each search result, the first case-insensitive match of the trimmed search text
 * within the game name, delegating the styling to GameRewardCallback kind 0.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.GameItemBindingBase2
import app.binding.GameSearchBindingBase
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.itxca.spannablex.spannable
import com.aldatra.surplus.ui.activity.ItemActionHandler as GameItemHandler

class GameSecondaryAdapter2(
    private val activity: GameSecondaryActivity,
    list: ArrayList<*>,
    itemLayoutId: Int,
    itemActionHandler: GameItemHandler
    ) : BaseAdapter2(activity, list, itemLayoutId, itemActionHandler)  {

    override fun bind(holder: BaseViewHolder, i: Int) {
        super.bind(holder, i)
        // The bean comes from the activity's game list by position, so that list must line up
        // index-for-index with the adapter's list.
        val bean = activity.getGameList()[i] as AllGameBean
        val b = holder.binding as GameItemBindingBase2
        val key = (activity.binding as GameSearchBindingBase?)?.searchInput?.text?.toString()
            ?.trim() ?: ""
        // An empty key matches at 0 with end 0, so the whole name comes out white. When there is
        // no match (-1), the text set by the base bind is kept.
        val start = bean.name.indexOf(key, 0, true)
        val end = start + key.length
        if(start != -1) {
            b.gameName.text = b.spannable { GameRewardCallback(bean, start, end, 0)(this) }
        }
    }

}
