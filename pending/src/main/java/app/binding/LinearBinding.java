package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A binding with a single root view and no variables; it only tracks the initial pending pass.
 */
public final class LinearBinding extends androidx.databinding.t_2 {

    public long mDirtyFlags = -1L;

    public LinearBinding(View root) {
        Object[] bindings = androidx.databinding.t_2.i(root, 1, null);
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        l(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j();
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        // Returns true whatever id is given, although nothing is stored.
        return true;
    }
}
