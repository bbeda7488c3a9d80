/*
 * Abstract data-binding base that keeps the five views of an item row as final public fields, and
 * also exposes titleView as actionView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    /** titleView, under the name its callers read. */
    public final TextView actionView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ImageView arrowView;
    public final TextView valueView;

    public ItemBaseBinding(View root,
                           TextView titleView,
                           ImageView iconView,
                           TextView subtitleView,
                           ImageView arrowView,
                           TextView valueView) {
        // Passes no binding component and a local field count of zero to ViewDataBinding.
        super(null, root, 0);
        this.titleView = titleView;
        // Copies the reference just stored, so both fields point to the same TextView.
        this.actionView = this.titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
        this.valueView = valueView;
    }

}
