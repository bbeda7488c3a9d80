package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_home_scratchcards layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class FragmentHomeScratchcardsBinding extends ViewDataBinding {
    protected FragmentHomeScratchcardsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
