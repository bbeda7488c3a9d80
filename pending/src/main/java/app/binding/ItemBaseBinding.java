package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.t_2;

/**
 * Shared view fields for simple item rows. The constructor passes no extra bindings, so each
 * subclass handles its own dirty state.
 */
public abstract class ItemBaseBinding extends t_2 {
    // views
    public final TextView titleView;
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
        super(root, 0, null);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
        this.valueView = valueView;
    }

}
