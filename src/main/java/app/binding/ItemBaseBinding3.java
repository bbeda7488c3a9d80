/*
 * Abstract data-binding base for an item layout, holding its container, icon and title views as
 * final fields plus a click handler that callers assign directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

import androidx.databinding.ViewDataBinding;
public abstract class ItemBaseBinding3 extends ViewDataBinding {

    public ClickHandler clickHandler;
    public final ConstraintLayout containerLayout;
    public final ImageView iconView;
    public final TextView titleText;

    public ItemBaseBinding3(View root, ConstraintLayout containerLayout, ImageView iconView, TextView titleText) {
        // Passes no binding component and declares zero observable local fields, so no field
        // change listeners are set up here.
        super(null, root, 0);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
