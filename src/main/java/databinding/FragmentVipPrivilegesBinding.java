package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_vip_privileges layout.
 */
public abstract class FragmentVipPrivilegesBinding extends ViewDataBinding {

    protected FragmentVipPrivilegesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
