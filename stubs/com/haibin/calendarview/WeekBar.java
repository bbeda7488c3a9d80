// Stand-in for CalendarView (com.haibin:calendarview, not served): the row of weekday names above
// the month grid. A layout names a subclass with the attribute week_bar_view; the subclass fills
// itself with one child per weekday.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    /** A day was selected; weekStart is the first day of the week (1 Sunday, 2 Monday, 7 Saturday). */
    protected void a(Calendar calendar, int weekStart) {
    }

    /** The week starts on weekStart (1 Sunday, 2 Monday, 7 Saturday): label the days in that order. */
    protected void b(int weekStart) {
    }
}
