/*
 * Routes the lottery-history screen's widget events to its activity. Range buttons set the query
 * mode, calendar events update the month heading and the picked start and end dates, and the
 * refresh layout reloads the history or loads its next page. Nothing is stored here; all state
 * lives on the activity.
 */
package com.aldatra.surplus.ui.activity

import android.view.ViewGroup
import com.lanteno.dad.surplus.ui.widget.IdCheckListener
import com.lanteno.dad.surplus.R
import com.haibin.calendarview.CalendarView.OnMonthChangeListener as MonthChangeListener
import com.aldatra.surplus.ui.activity.UiActionRunnable as ErrorConsumerWrapper
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LotteryResultDetailListener(
    val activity: LotteryResultDetailActivity
) : IdCheckListener, MonthChangeListener, CalendarView.OnCalendarRangeSelectListener,
    OnRefreshLoadMoreListener {
    override fun onSelected(id: Int) {
        // Each range button maps to a pair of its count and a mode index from 0 to 2, so within50
        // sends 50 and 1. Any other id gives -1 with index 3.
        val mode = when (id) {
            R.id.within30 -> 30 to 0
            R.id.within50 -> 50 to 1
            R.id.within100 -> 100 to 2
            else -> -1 to 3
        }
        activity.applyQueryMode(mode.first, mode.second)
    }

    override fun onMonthChange(year: Int, month: Int) {
        with(activity) {
            binding?.monthTv?.apply {
                // The month arrives 1-based, so month 3 reads monthNames[2], and the text becomes
                // that name, a spaced comma, then the year.
                val monthName = monthNames[month - 1] // 获取月份名称
                text = "$monthName , $year"
            }

            val newHeight = binding?.calendar?.height ?: 0
            // totalPages holds the last seen calendar height. Only when it changes is the header
            // reset to wrap its content and the runnable posted 200 ms later, so an unchanged
            // height skips the relayout.
            if (newHeight != totalPages) {
                totalPages = newHeight
                binding?.headerLayout?.apply {
                    val params = layoutParams as ViewGroup.LayoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = params
                    postDelayed(ErrorConsumerWrapper(activity, 3), 200)
                }
            }
        }
    }

    override fun onCalendarSelectPrepared(calendar: Calendar) {
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    /**
     * Dates are kept as year-month-day with no zero padding, for example 2024-3-5. A new start
     * clears the end, and the confirm button is enabled only once both are picked.
     */
    override fun onDateSelected(calendar: Calendar, isEnd: Boolean) {
        val date = "${calendar.year}-${calendar.month}-${calendar.day}"
        if (isEnd) {
            activity.endDate = date
        } else {
            activity.startDate = date
            activity.endDate = ""
        }
        activity.binding?.confirmBtn?.isEnabled = activity.startDate.isNotEmpty() && activity.endDate.isNotEmpty()
    }

    /** Pull to refresh reloads the first page. */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.queryLotteryHistory(false)
    }

    /** Scrolling to the end loads the next page. */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.queryLotteryHistory(true)
    }
}
