/*
 * Pairs a layout root with one indicator view, fixed at construction, and a click handler that
 * callers may assign later.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class ClickableViewBinding extends ViewDataBinding {

    public final View indicatorView;
    public ClickHandler clickHandler;


    public ClickableViewBinding(View root, View view) {
        super(null, root, 0);
        this.indicatorView = view;
    }
}
