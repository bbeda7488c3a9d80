// Stand-in for CalendarView (com.haibin:calendarview, not served): a month grid for range
// selection. Subclasses draw through the hooks, kept under the library's obfuscated names:
// g() before each draw, j() the background of a selected day, k() the day's text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {
    public RangeMonthView(Context context) {
        super(context);
    }

    /** Runs before each draw, once the cell sizes are known. */
    protected abstract void g();

    /** Draws the scheme mark of a day. No day carries a scheme here (the app sets none). */
    protected abstract void i(Canvas canvas, int x, int y);

    /** Draws a selected day's background; the flags tell whether the days before and after are selected too. */
    protected abstract void j(Canvas canvas, int x, int y, boolean isSelectedPre, boolean isSelectedNext);

    /** Draws a day's text. */
    protected abstract void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        g();
        for (int n = 0; n < items.size(); n++) {
            Calendar day = items.get(n);
            int x = (n % 7) * q;
            int y = (n / 7) * p;
            boolean selected = isSelected(day.epochDay);
            if (selected) {
                j(canvas, x, y, isSelected(day.epochDay - 1), isSelected(day.epochDay + 1));
            }
            k(canvas, day, x, y, false, selected);
        }
    }
}
