package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_pop_window layout: the views its implementation maps.
 */
public abstract class LayoutPopWindowBinding extends ViewDataBinding {
    public final View view0;
    public final View view1;

    protected LayoutPopWindowBinding(Object bindingComponent, View root, int localFieldCount, View view0, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.view0 = view0;
        this.view1 = view1;
    }
}
