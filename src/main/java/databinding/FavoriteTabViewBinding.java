package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the favorite_tab_view layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class FavoriteTabViewBinding extends ViewDataBinding {
    protected FavoriteTabViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
