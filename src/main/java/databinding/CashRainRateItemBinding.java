/*
 * Abstract base binding for the cash_rain_rate_item layout, with no views or variables; the
 * constructor only forwards to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the cash_rain_rate_item layout.
 */
public abstract class CashRainRateItemBinding extends ViewDataBinding {

    protected CashRainRateItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
