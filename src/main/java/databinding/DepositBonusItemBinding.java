/*
 * Abstract base binding for the deposit_bonus_item layout, with no views or variables; the
 * constructor only forwards to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the deposit_bonus_item layout.
 */
public abstract class DepositBonusItemBinding extends ViewDataBinding {

    protected DepositBonusItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
