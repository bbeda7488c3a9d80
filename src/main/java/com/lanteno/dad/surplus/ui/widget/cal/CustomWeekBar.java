/*
 * Shows a row of weekday labels inflated from custom_week_bar and marks one child as selected: b()
 * writes labels rotated by startWeek, and a() moves the selection to the child chosen from
 * calendar.getWeek(). a() reaches children 0 to 6 and b() casts every child to TextView.
 */
package com.lanteno.dad.surplus.ui.widget.cal;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lanteno.dad.surplus.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {
    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);

    }


    /**
     * Starts at 0, so the first a() call clears child 0 before selecting.
     */
    public int selectedIndex;

    @Override
    public final void a(Calendar calendar, int startWeek) {
        getChildAt(selectedIndex).setSelected(false);
        int week = calendar.getWeek();
        int index = week + 1;
        if (startWeek == 1) index = week;
        else if (startWeek == 2) index = (index == 1) ? 6 : week - 1;
        else if (index == 7) index = 0;
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }

    @Override
    public final void b(int startWeek) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            String[] array = getContext().getResources().getStringArray(R.array.english_week_string_array);
            String value;
            if (startWeek == 1) {
                value = array[i];
            } else if (startWeek == 2) {
                // startWeek 2 shifts labels left: child i shows array[i + 1], and child 6 shows
                // array[0]; other values shift right, with child 0 showing array[6].
                int index = (i == 6) ? 0 : i + 1;
                value = array[index];
            } else {
                int index = (i == 0) ? 6 : i - 1;
                value = array[index];
            }
            textView.setText(value);
        }
    }

}
