package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the default_perks_item layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class DefaultPerksItemBinding extends ViewDataBinding {
    protected DefaultPerksItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
