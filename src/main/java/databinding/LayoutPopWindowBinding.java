package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_pop_window layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class LayoutPopWindowBinding extends ViewDataBinding {
    protected LayoutPopWindowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
