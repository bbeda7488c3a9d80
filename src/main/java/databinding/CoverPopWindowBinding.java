package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the cover_pop_window layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class CoverPopWindowBinding extends ViewDataBinding {
    protected CoverPopWindowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
