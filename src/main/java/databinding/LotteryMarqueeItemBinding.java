/*
 * Declares no views or variables; its constructor only forwards the binding component, root view
 * and observable-field count to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the lottery_marquee_item layout.
 */
public abstract class LotteryMarqueeItemBinding extends ViewDataBinding {

    protected LotteryMarqueeItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
