/*
 * Abstract base binding for the deposit_event_item layout, with no views or variables; the
 * constructor only forwards to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the deposit_event_item layout.
 */
public abstract class DepositEventItemBinding extends ViewDataBinding {

    protected DepositEventItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
