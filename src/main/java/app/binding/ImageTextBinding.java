/*
 * Holds an icon, a title and a description view together with a click handler for them. The views
 * are fixed in the constructor, while clickHandler stays assignable by any caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class ImageTextBinding extends ViewDataBinding {
    
    public ClickHandler clickHandler;
    
    public final TextView descView;
    
    public final ImageView iconView;
    
    public final TextView titleView;
    
    public ImageTextBinding(final View _root, final ImageView iconView,
            final TextView titleView, final TextView descView) {
        // No binding component and no observed fields.
        super(null, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descView = descView;
    }
}
