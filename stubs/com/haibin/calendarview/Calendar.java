// Stand-in for CalendarView (com.haibin:calendarview, not served): one day shown in the calendar.
package com.haibin.calendarview;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final int week;
    private final boolean currentMonth;
    private final boolean currentDay;
    /** Days since 1970-01-01, to compare and step days. */
    final int epochDay;

    Calendar(int year, int month, int day, int week, boolean currentMonth, boolean currentDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        this.epochDay = epochDay(year, month, day);
    }

    static int epochDay(int year, int month, int day) {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day);
        return (int) (utc.getTimeInMillis() / 86_400_000L);
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Day of the week: 0 is Sunday, 6 is Saturday. */
    public int getWeek() {
        return week;
    }

    /** Whether the day belongs to the month being shown (the grid also shows neighbouring days). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }
}
