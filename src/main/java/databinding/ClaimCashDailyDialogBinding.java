package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the claim_cash_daily_dialog layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class ClaimCashDailyDialogBinding extends ViewDataBinding {
    protected ClaimCashDailyDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
