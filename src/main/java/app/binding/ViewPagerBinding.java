/*
 * Holds a title, a container, a count text and a ScrollControllableViewPager, plus a click
 * handler. Three of the views can also be reached under a second field name. The constructor
 * assigns the same object to both fields, so either name reads the same view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    
    public ClickHandler clickHandler;
    
    public final TextView countView;
    /** countView, under the name its callers read. */
    public final TextView myRecordsText;
    
    public final ConstraintLayout container;
    /** container, under the name its callers read. */
    public final ConstraintLayout myRecords;
    
    public final ScrollControllableViewPager pager;
    
    public final TextView titleView;
    /** titleView, under the name its callers read. */
    public final TextView allRecords;
    
    public ViewPagerBinding(final View _root, final TextView titleView,
            final ConstraintLayout container, final TextView countView,
            final ScrollControllableViewPager pager) {
        super(null, _root, 0);
        this.titleView = titleView;
        // Each alias is set right after its field from the same reference, and both fields are
        // final, so they can't drift apart.
        this.allRecords = this.titleView;
        this.container = container;
        this.myRecords = this.container;
        this.countView = countView;
        this.myRecordsText = this.countView;
        this.pager = pager;
    }
}
