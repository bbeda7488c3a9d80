package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the trade_result_dialog layout.
 */
public abstract class TradeResultDialogBinding extends ViewDataBinding {

    protected TradeResultDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
