package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the grid_lott_num_item layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class GridLottNumItemBinding extends ViewDataBinding {
    protected GridLottNumItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
