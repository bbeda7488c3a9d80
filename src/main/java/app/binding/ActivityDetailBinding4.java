/*
 * Holds the views of an activity-detail layout, plus the bean and click handler shown in them, as
 * an abstract data-binding class whose subclass does the binding. The constructor stores each view
 * it is given in a final public field, so those references never change after construction. The
 * bean is written through the abstract setActivityDetail and read back through the getter.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class ActivityDetailBinding4 extends ViewDataBinding {
    /**
     * Protected, so outside this package and its subclasses it is reachable only through the
     * setter and getter.
     */
    protected ActivityDetailBean activityDetail;
    public ClickHandler listener;
    public final LinearLayout container;
    public final TextView titleText;
    public final Button actionButton;
    public final TextView subtitleText;
    public final LinearLayoutCompat infoLayout;
    public final TextView valueText;
    public final ImageView icon;


    public ActivityDetailBinding4(View root, LinearLayout rootLayout,
                                           TextView titleText, Button actionButton, TextView subtitleText,
                                           LinearLayoutCompat linkLayout, TextView linkText, ImageView lightIcon) {
        // Passes no binding component and zero observed local fields to ViewDataBinding.
        super(null, root, 0);
        this.container = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        // The linkLayout and linkText parameters are kept as infoLayout and valueText.
        this.infoLayout = linkLayout;
        this.valueText = linkText;
        this.icon = lightIcon;
    }

    public abstract void setActivityDetail(ActivityDetailBean activityDetail);

    /** With the setter, callers' `activityDetail = ...` goes through setActivityDetail and rebinds. */
    public ActivityDetailBean getActivityDetail() {
        return activityDetail;
    }


}
