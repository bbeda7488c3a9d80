package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the act_tab_item layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ActTabItemBinding extends ViewDataBinding {
    protected ActTabItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
