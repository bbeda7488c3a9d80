package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_add_bank_card layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
    protected ActivityAddBankCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
