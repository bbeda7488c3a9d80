/*
 * Abstract base binding for the check_in_marquee_item layout, declaring no views or variables; the
 * constructor only forwards to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the check_in_marquee_item layout.
 */
public abstract class CheckInMarqueeItemBinding extends ViewDataBinding {

    protected CheckInMarqueeItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
