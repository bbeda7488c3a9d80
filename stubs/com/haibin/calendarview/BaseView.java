// Stand-in for CalendarView (com.haibin:calendarview, not served): what the month and week views
// share. The fields and methods keep the library's obfuscated names, since the app's views in
// ui/widget/cal use them: the paints b, c, h, i, j, k, l and the sizes p, q, r.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    /** The calendar that shows this view; it holds the range and the selection. */
    CalendarView host;
    /** The days shown, seven per row. */
    final List<Calendar> items = new ArrayList<>();

    /** Text of the days of the shown month. */
    protected final Paint b = text(0xFF333333);
    /** Text of the neighbouring months' days. */
    protected final Paint c = text(0xFFBBBBBB);
    /** Scheme marks. */
    protected final Paint h = fill(0xFFFF8A65);
    /** The background of the selected days. */
    protected final Paint i = fill(0xFF3F8CFF);
    /** Text of days with a scheme. */
    protected final Paint j = text(0xFF333333);
    /** Text of the selected days. */
    protected final Paint k = text(Color.WHITE);
    /** Text of today. */
    protected final Paint l = text(0xFF3F8CFF);
    /** Height of one day cell. */
    protected int p;
    /** Width of one day cell. */
    protected int q;
    /** Baseline of the day text within a cell. */
    protected int r;

    public BaseView(Context context) {
        super(context);
        p = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = (int) (p / 2f - (metrics.ascent + metrics.descent) / 2f);
    }

    private Paint text(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getContext().getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fill(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** isInRange: whether the day lies within the calendar's range. */
    protected final boolean b(Calendar calendar) {
        return host == null || host.inRange(calendar.epochDay);
    }

    /** Whether an intercept listener refuses the day; there is none here, so false. */
    protected final boolean c() {
        return false;
    }

    boolean isSelected(int epochDay) {
        return host != null && host.isSelected(epochDay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(1, (items.size() + 6) / 7);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * p);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        q = w / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && p > 0) {
            int index = (int) (event.getY() / p) * 7 + (int) (event.getX() / q);
            if (index >= 0 && index < items.size() && event.getX() < q * 7 && host != null) {
                host.onDayTapped(items.get(index));
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
