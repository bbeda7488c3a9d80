package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_empty_content layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ItemEmptyContentBinding extends ViewDataBinding {
    protected ItemEmptyContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
