// Stand-in for CalendarView (com.haibin:calendarview, not served): one week row for range
// selection, with the hooks the app's CustomRangeWeekView overrides (f() before each draw, j() a
// selected day's background, k() the day's text). This CalendarView has no folded week mode (the
// app uses no CalendarLayout), so it never creates one; the view draws whatever week it is given.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {
    public RangeWeekView(Context context) {
        super(context);
    }

    /** Runs before each draw, once the cell sizes are known. */
    protected abstract void f();

    /** Draws the scheme mark of a day. No day carries a scheme here. */
    protected abstract void i(int x, Canvas canvas);

    /** Draws a selected day's background; the flags tell whether the days before and after are selected too. */
    protected abstract void j(Canvas canvas, int x, boolean isSelectedPre, boolean isSelectedNext);

    /** Draws a day's text. */
    protected abstract void k(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        f();
        for (int n = 0; n < Math.min(7, items.size()); n++) {
            Calendar day = items.get(n);
            boolean selected = isSelected(day.epochDay);
            if (selected) {
                j(canvas, n * q, isSelected(day.epochDay - 1), isSelected(day.epochDay + 1));
            }
            k(canvas, day, n * q, false, selected);
        }
    }
}
