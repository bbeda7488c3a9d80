package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_task_obtained layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class DialogTaskObtainedBinding extends ViewDataBinding {
    protected DialogTaskObtainedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
