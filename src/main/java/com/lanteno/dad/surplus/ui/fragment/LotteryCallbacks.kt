/*
 * Turns the answers of the lottery results screen's requests into that fragment's state; each
 * instance is handed to an Rx chain with a fixed kind. The configs must arrive first: kind 0
 * replaces both the config list and the selected list with every config before it starts the
 * results query. Kind 1 then rebuilds the fragment's cache and updates the list, the empty view
 * and the pull-to-refresh.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.LottConfig
import com.lanteno.dad.surplus.model.data.beans.LotteryNper
import com.lanteno.dad.surplus.model.data.beans.LotteryNperGroup
import com.lanteno.dad.surplus.ui.base.RxLambda
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The answers of [LotteryResultsFragment]'s requests, by [kind]: 0 the lottery configs (all of them
 * selected, then the results are queried), 1 the draws (grouped by day, latest day first), 2 a
 * failed draw request.
 */
class LotteryCallbacks(private val fragment: LotteryResultsFragment, private val kind: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val configs = p1 as List<LottConfig>
                fragment.lotteryConfigs.clear()
                fragment.lotteryConfigs.addAll(configs)
                fragment.lotteryConfigs.forEach { it.selected = true }
                fragment.selectedConfigs.clear()
                fragment.selectedConfigs.addAll(configs)
                fragment.queryResults()
            }
            1 -> {
                // Draws are keyed by calendar day in the device's time zone, so draws at 09:00 and
                // at 21:00 on the same day share one key.
                val dayFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)
                // Sorting before groupBy matters: groupBy keeps the order in which keys first
                // appear. The groups therefore come latest day first, and list.first() is that
                // day's latest draw.
                val groups = (p1 as List<LotteryNper>).sortedByDescending { it.drawTime }
                    .groupBy { dayFormat.format(Date(it.drawTime)) }
                    .map { (day, list) -> LotteryNperGroup(day, list, list.first().drawTime) }
                fragment.cache.clear()
                fragment.cache.addAll(groups)
                fragment.binding?.listRecycler?.adapter?.notifyDataSetChanged()
                // The empty-state layout shows only when there are no groups, such as when the
                // server sends an empty list.
                fragment.binding?.rootLayout?.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding?.refreshLayout?.finishRefresh()
            }
            else -> {
                (p1 as Throwable).printStackTrace()
                // A failed request still ends the pull-to-refresh, but with false, unlike the
                // success path.
                fragment.binding?.refreshLayout?.finishRefresh(false)
            }
        }
        return Unit
    }
}
