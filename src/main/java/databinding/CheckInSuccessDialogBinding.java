package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the check_in_success_dialog layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class CheckInSuccessDialogBinding extends ViewDataBinding {
    protected CheckInSuccessDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
