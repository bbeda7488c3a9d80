package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the lottery_num_item layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class LotteryNumItemBinding extends ViewDataBinding {
    protected LotteryNumItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
