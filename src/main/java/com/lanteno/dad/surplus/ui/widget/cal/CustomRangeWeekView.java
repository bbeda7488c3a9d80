/*
 * Draws each day cell of a range-selecting single-row week calendar using the month view's scheme,
 * except that cells get only an x offset: the vertical centre is p / 2 and the text baseline is r
 * with no y added. f() sets radius and paint options, i() strokes a circle with h, j() fills the
 * selection with paint i, and k() writes the day.
 */
package com.lanteno.dad.surplus.ui.widget.cal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {

    public int radius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    public final void f() {
        // radius stays 0 until f() runs; with q 90 and p 120, 90 / 5 is 18, and the result is 36.
        radius = Math.min(this.q, this.p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
        b.setFakeBoldText(false);
        c.setFakeBoldText(false);
    }

    @Override
    public final void i(int x, Canvas canvas) {
        int cy = p / 2;
        int cx = x + q / 2;
        canvas.drawCircle(cx, cy, radius, h);
    }

    @Override
    public final void j(Canvas canvas, int x, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + q / 2;
        int cy = p / 2;
        Paint paint = this.i;
        // Stretch the selection band toward selected neighbouring days
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - radius, x + q, cy + radius, paint);
            } else {
                // Only the previous day selected: a band from the left edge to cx, capped by a
                // circle so the right end is round; with x 0 and q 100 it covers 0 to 50.
                canvas.drawRect(x, cy - radius, cx, cy + radius, paint);
                canvas.drawCircle(cx, cy, radius, paint);
            }
        } else {

            if (isSelectedNext) {
                canvas.drawRect(cx, cy - radius, x + q, cy + radius, paint);
            }
            canvas.drawCircle(cx, cy, radius, paint);

        }
    }

    @Override
    public final void k(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        float baselineY = r;
        boolean isInRange = b(calendar);
        c();
        // A selected day always uses k; otherwise the current day uses l, an in-range
        // current-month day uses j or b depending on hasScheme, and all others use c.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
        } else {
            if (hasScheme) {
                //如果存在事件标记
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentDay() ? l :
                                calendar.isCurrentMonth() && isInRange ? j : this.c);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentDay() ? l :
                                calendar.isCurrentMonth() && isInRange ? this.b : this.c);
            }

        }
    }
}
