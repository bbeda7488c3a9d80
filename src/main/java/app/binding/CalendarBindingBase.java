/*
 * Base binding for a calendar header: previous and next buttons, month, year and title text, a
 * week row, and the CalendarView. It has one click listener variable. The constructor stores each
 * view and passes ViewDataBinding a null binding component and zero observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

public abstract class CalendarBindingBase extends ViewDataBinding {

    public static final int defaultId = 0;

    /**
     * Public and not final, so it starts null. The base leaves storing a listener to the
     * subclass's setOnClick.
     */
    public View.OnClickListener onClick;

    public final ImageView nextButton;

    public final ImageView prevButton;

    public final CalendarView calendarView;

    public final TextView monthText;

    public final LinearLayoutCompat titleLayout;

    public final TextView titleText;

    public final TextView yearText;

    public final LinearLayoutCompat weekLayout;

    public CalendarBindingBase(View _root,
                               ImageView nextButton, ImageView prevButton, CalendarView calendarView,
                               TextView monthText, LinearLayoutCompat titleLayout, TextView titleText,
                               TextView yearText, LinearLayoutCompat weekLayout) {
        super(null, _root, 0);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.calendarView = calendarView;
        this.monthText = monthText;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.yearText = yearText;
        this.weekLayout = weekLayout;
    }


    public abstract void setOnClick(View.OnClickListener onClick);

}
