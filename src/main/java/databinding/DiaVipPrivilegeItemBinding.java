/*
 * Abstract base binding for the dia_vip_privilege_item layout, declaring no views or variables;
 * the constructor only forwards to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dia_vip_privilege_item layout.
 */
public abstract class DiaVipPrivilegeItemBinding extends ViewDataBinding {

    protected DiaVipPrivilegeItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
