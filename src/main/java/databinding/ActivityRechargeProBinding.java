package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_recharge_pro layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ActivityRechargeProBinding extends ViewDataBinding {
    protected ActivityRechargeProBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
