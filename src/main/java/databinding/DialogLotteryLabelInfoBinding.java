package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_lottery_label_info layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class DialogLotteryLabelInfoBinding extends ViewDataBinding {
    protected DialogLotteryLabelInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
