/*
 * Holds the views of a panel with a title, a subtitle, an action text, left and right icons and a
 * RecyclerView list, plus a click handler. The root field is the ConstraintLayout passed in, which
 * need not be the same object as the root view given to the base class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class ListPanelBinding extends ViewDataBinding {
    
    public ClickHandler clickHandler;
    
    public final TextView actionView;
    
    public final ImageView leftIcon;
    
    public final RecyclerView listView;
    
    public final ImageView rightIcon;
    
    public final ConstraintLayout root;
    
    public final TextView subtitleView;
    
    public final TextView titleView;
    
    public ListPanelBinding(final View _root, final ConstraintLayout root,
            final ImageView leftIcon, final ImageView rightIcon,
            final RecyclerView listView, final TextView titleView,
            final TextView subtitleView, final TextView actionView) {
        // No binding component and no observed fields go to the base class.
        super(null, _root, 0);
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
