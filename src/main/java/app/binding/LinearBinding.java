/*
 * Concrete binding for a layout rooted at a LinearLayout with no variables or expressions: the
 * constructor and invalidateAll set a dirty flag to 1 and request a rebind, executeBindings clears
 * it to 0, and hasPendingBindings reads it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
public class LinearBinding extends ViewDataBinding {

    /**
     * Starts at -1, which hasPendingBindings treats as pending like any nonzero value, until the
     * constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LinearBinding(View root) {
        super(null, root, 0);
        // Collects one bound view from the tree; index 0 is the root LinearLayout.
        Object[] bindings = mapBindings(null, root, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, though nothing is stored, since this layout has no
        // variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
