/*
 * Stores the chosen draw time range in the fragment's request and shows it on the list's emptyText
 * in display format. It then queries the results again.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.binding.RefreshListBinding2

/**
 * 设置开奖时间区间，显示格式化后的区间并刷新数据
 */
class LotteryResultsListener(val fragment: LotteryResultsFragment):(String, String) -> Unit{
     override fun invoke(start:String ,end:String):Unit{
        (fragment).apply{
            request.drawStartTime = start
            request.drawEndTime = end
            // The cast throws if binding is a different non-null type; when binding or emptyText
            // is null, the label is skipped but the query still runs.
            val timeView = (binding as RefreshListBinding2?)?.emptyText
            if (timeView != null) {
                // Both strings must parse with apiDateFormat; a null parse result fails the !!
                // check before anything is shown.
                val startText = displayDateFormat.format(apiDateFormat.parse(start)!!)
                timeView.text = startText + "~" + displayDateFormat.format(apiDateFormat.parse(end)!!)
            }
            (fragment).queryResults()
        }
    }
}
