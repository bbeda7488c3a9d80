package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_about layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    protected FragmentAboutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
