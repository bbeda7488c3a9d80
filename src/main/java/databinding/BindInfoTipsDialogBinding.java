/*
 * Abstract base binding for the bind_info_tips_dialog layout, declaring no views or variables; the
 * constructor only forwards to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bind_info_tips_dialog layout.
 */
public abstract class BindInfoTipsDialogBinding extends ViewDataBinding {

    protected BindInfoTipsDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
