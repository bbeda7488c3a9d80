package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_avatar_library layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ItemAvatarLibraryBinding extends ViewDataBinding {
    protected ItemAvatarLibraryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
