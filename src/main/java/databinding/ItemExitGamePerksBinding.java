package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_exit_game_perks layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ItemExitGamePerksBinding extends ViewDataBinding {
    protected ItemExitGamePerksBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
