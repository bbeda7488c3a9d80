/*
 * Links a range-selecting calendar and a pull-to-refresh list to a LotteryController: each picked
 * day is written into the controller's start or end date, the range label and the count button are
 * refreshed from those two fields, and refresh or load-more asks the controller to load games.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.haibin.calendarview.CalendarView.OnCalendarRangeSelectListener as CalendarSelectListener
import com.lanteno.dad.surplus.R
import com.haibin.calendarview.Calendar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as PageLoadListener

class DateRangeListener(val fragment: LotteryController) : CalendarSelectListener, PageLoadListener {

    override fun onCalendarSelectPrepared(calendar: Calendar) {
    }

    override fun onDateSelected(calendar: Calendar, isEnd: Boolean) {
        if (isEnd) {
            // Month and day are not zero-padded, so the seventh of March gives year-3-7.
            fragment.endDate = "${calendar.year}-${calendar.month}-${calendar.day}"
        } else {
            fragment.startDate = "${calendar.year}-${calendar.month}-${calendar.day}"
            // A new start clears the end, so the count button stays disabled until an end day is
            // picked.
            fragment.endDate = ""
        }
        val binding = fragment.binding
        if (binding != null) {
            val result = binding.totalText
            if (result != null) {
                result.text = "${fragment.startDate} ~ ${fragment.endDate}"
                result.setTextColor(result.resources.getColor(R.color.color_999999))
            }
        }
        val binding2 = fragment.binding
        if (binding2 != null) {
            val view = binding2.countText
            if (view != null) {
                view.isEnabled = fragment.startDate.isNotEmpty() && fragment.endDate.isNotEmpty()
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Loading more loads with true and refreshing loads with false, both in mode 5.
     */
    override fun onLoadMore(layout: RefreshLayout) {
        fragment.loadGames(true, 5)
    }

    override fun onRefresh(layout: RefreshLayout) {
        fragment.loadGames(false, 5)
    }
}
