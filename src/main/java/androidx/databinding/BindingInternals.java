package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The protected ViewDataBinding steps that the app's mapper runs itself where it builds a binding
 * inline (map the layout's views, tag the root, schedule the first pass). It lives in the library's
 * package to reach them.
 */
public final class BindingInternals {
    private BindingInternals() {
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void requestRebind(ViewDataBinding binding) {
        binding.requestRebind();
    }
}
