package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

/**
 * Holds a title, a count, a container and a pager whose scrolling can be controlled, plus a click
 * handler.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    
    public ClickHandler clickHandler;
    
    public final TextView countView;
    
    public final ConstraintLayout container;
    
    public final ScrollControllableViewPager pager;
    
    public final TextView titleView;
    
    public ViewPagerBinding(final View _root, final TextView titleView,
            final ConstraintLayout container, final TextView countView,
            final ScrollControllableViewPager pager) {
        super(null, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.countView = countView;
        this.pager = pager;
    }
}
