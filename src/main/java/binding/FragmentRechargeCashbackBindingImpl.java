/*
 * Binds a layout whose only mapped view is its FrameLayout root, with no variables. It only keeps
 * a pending flag, which invalidateAll sets and executeBindings clears.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import databinding.FragmentRechargeCashbackBinding;

public class FragmentRechargeCashbackBindingImpl extends FragmentRechargeCashbackBinding {


    /**
     * Reads as pending until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRechargeCashbackBindingImpl(View root) {
        // One slot holds the root, and a null id map means no view is found by id.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private FragmentRechargeCashbackBindingImpl(View root, Object[] bindings) {
        // No component is passed, and there are zero observable fields.
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
