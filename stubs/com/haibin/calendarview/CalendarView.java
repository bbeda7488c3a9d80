// Stand-in for CalendarView (com.haibin:calendarview, not served): a month grid with range
// selection, as the app's lottery record and result screens use it. It shows one month at a time
// (setRange bounds it; c()/d()/e() go to today's, the next and the previous month), a tap on a
// day starts or ends the selected range, and the listeners hear of month changes and selections.
// The layout chooses the views with two plain (unprefixed) attributes, read by name:
//   month_view="<a RangeMonthView subclass>"  week_bar_view="<a WeekBar subclass>"
// and may set the colours current_month_text_color, other_month_text_color,
// current_day_text_color, selected_theme_color and selected_text_color (#rrggbb or @color/..).
// Weeks start on Sunday. No folded week mode, no schemes, no lunar dates.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.GregorianCalendar;

public class CalendarView extends FrameLayout {
    public interface OnMonthChangeListener {
        /** month is 1 to 12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        /** The app implements it (empty); this calendar has no event for it and never calls it. */
        void onCalendarSelectPrepared(Calendar calendar);

        /** A tapped day lies outside the range given to setRange, so it was not selected. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A tapped day became the start (isEnd false) or the end (isEnd true) of the range. */
        void onDateSelected(Calendar calendar, boolean isEnd);
    }

    /** The first day of the week: Sunday. */
    private static final int WEEK_START = 1;

    private final RangeMonthView monthView;
    private final WeekBar weekBar;
    private int year;
    private int month;
    private int minDay = Integer.MIN_VALUE;
    private int maxDay = Integer.MAX_VALUE;
    private int firstMonth = Integer.MIN_VALUE;
    private int lastMonth = Integer.MAX_VALUE;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(null, "week_bar_view");
        weekBar = weekBarClass == null ? null : (WeekBar) create(weekBarClass, context);
        if (weekBar != null) {
            column.addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            weekBar.b(WEEK_START);
        }
        String monthViewClass = attrs == null ? null : attrs.getAttributeValue(null, "month_view");
        monthView = monthViewClass == null ? new PlainMonthView(context) : (RangeMonthView) create(monthViewClass, context);
        monthView.host = this;
        if (attrs != null) {
            color(attrs, "current_month_text_color", monthView.b);
            color(attrs, "other_month_text_color", monthView.c);
            color(attrs, "current_day_text_color", monthView.l);
            color(attrs, "selected_theme_color", monthView.i);
            color(attrs, "selected_text_color", monthView.k);
        }
        column.addView(monthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        show(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, false);
    }

    private static Object create(String className, Context context) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("CalendarView cannot create " + className, e);
        }
    }

    private void color(AttributeSet attrs, String name, Paint paint) {
        int res = attrs.getAttributeResourceValue(null, name, 0);
        String value = attrs.getAttributeValue(null, name);
        if (res != 0) {
            paint.setColor(ContextCompat.getColor(getContext(), res));
        } else if (value != null && value.startsWith("#")) {
            paint.setColor(android.graphics.Color.parseColor(value));
        }
    }

    /** Limits the calendar to the days from the first date to the second, both included. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minDay = Calendar.epochDay(minYear, minMonth, minDay);
        this.maxDay = Calendar.epochDay(maxYear, maxMonth, maxDay);
        this.firstMonth = minYear * 12 + minMonth - 1;
        this.lastMonth = maxYear * 12 + maxMonth - 1;
        showWithin(year * 12 + month - 1, false);
    }

    /** Shows the month with the index year * 12 + month - 1, brought within the range. */
    private void showWithin(int monthIndex, boolean notify) {
        int target = Math.max(firstMonth, Math.min(lastMonth, monthIndex));
        show(target / 12, target % 12 + 1, notify);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.rangeSelectListener = listener;
    }

    /** scrollToCurrent: shows today's month, or the nearest month of the range. */
    public void c() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        showWithin(today.get(java.util.Calendar.YEAR) * 12 + today.get(java.util.Calendar.MONTH), true);
    }

    /** scrollToNext: shows the next month, unless it lies past the range. */
    public void d() {
        int next = year * 12 + month;
        if (Calendar.epochDay(next / 12, next % 12 + 1, 1) <= maxDay) {
            show(next / 12, next % 12 + 1, true);
        }
    }

    /** scrollToPre: shows the previous month, unless it lies before the range. */
    public void e() {
        int previous = year * 12 + month - 2;
        if (Calendar.epochDay(year, month, 1) - 1 >= minDay) {
            show(previous / 12, previous % 12 + 1, true);
        }
    }

    private void show(int year, int month, boolean notify) {
        boolean changed = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        java.util.Calendar today = java.util.Calendar.getInstance();
        int todayEpoch = Calendar.epochDay(today.get(java.util.Calendar.YEAR),
                today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        GregorianCalendar cursor = new GregorianCalendar(year, month - 1, 1);
        int lead = (cursor.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7;
        int cells = (lead + cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        monthView.items.clear();
        for (int n = 0; n < cells; n++) {
            int y = cursor.get(java.util.Calendar.YEAR);
            int m = cursor.get(java.util.Calendar.MONTH) + 1;
            int d = cursor.get(java.util.Calendar.DAY_OF_MONTH);
            monthView.items.add(new Calendar(y, m, d, cursor.get(java.util.Calendar.DAY_OF_WEEK) - 1,
                    y == year && m == month, Calendar.epochDay(y, m, d) == todayEpoch));
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.requestLayout();
        monthView.invalidate();
        if (notify && changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    boolean inRange(int epochDay) {
        return epochDay >= minDay && epochDay <= maxDay;
    }

    boolean isSelected(int epochDay) {
        if (rangeStart == null) {
            return false;
        }
        int end = rangeEnd == null ? rangeStart.epochDay : rangeEnd.epochDay;
        return epochDay >= rangeStart.epochDay && epochDay <= end;
    }

    /**
     * A tap starts a new range, unless a start is waiting for its end and the day is not before
     * it: then the day ends the range.
     */
    void onDayTapped(Calendar day) {
        if (!inRange(day.epochDay)) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.epochDay >= rangeStart.epochDay;
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        if (weekBar != null) {
            weekBar.a(day, WEEK_START);
        }
        monthView.invalidate();
        if (rangeSelectListener != null) {
            rangeSelectListener.onDateSelected(day, isEnd);
        }
    }

    /** The month view used when the layout names none: a band behind the range and the day numbers. */
    private static final class PlainMonthView extends RangeMonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected void g() {
        }

        @Override
        protected void i(Canvas canvas, int x, int y) {
        }

        @Override
        protected void j(Canvas canvas, int x, int y, boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawRect(x, y + p / 8f, x + q, y + p * 7 / 8f, i);
        }

        @Override
        protected void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = isSelected ? k : calendar.isCurrentDay() ? l
                    : calendar.isCurrentMonth() && b(calendar) ? b : c;
            canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r, paint);
        }
    }
}
