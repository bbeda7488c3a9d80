/*
 * Abstract base binding for the fragment_recharge_cashback layout, with no views or variables; the
 * constructor only forwards to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_recharge_cashback layout.
 */
public abstract class FragmentRechargeCashbackBinding extends ViewDataBinding {

    protected FragmentRechargeCashbackBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
