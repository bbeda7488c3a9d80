package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the lottery_dialog_res_item layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class LotteryDialogResItemBinding extends ViewDataBinding {
    protected LotteryDialogResItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
