/*
 * Binds a layout that has a pull-to-refresh container and a list but no binding expressions. The
 * constructor finds the views once, passes slots 1 and 2 to the base class, marks the binding
 * dirty and requests a rebind. After that, the flag methods only record whether a rebind is
 * pending, and executeBindings clears that flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshListBinding5;
public class FragmentBalanceRecordBindingImpl extends RefreshListBinding5 {

    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for 3 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mPullLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentBalanceRecordBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentBalanceRecordBindingImpl(View root, Object[] bindings) {
        super(root,
            (SmartRefreshLayout) bindings[1],
            (RecyclerView) bindings[2]
        );
        // Clears the tag on the root layout that mapBindings used to locate it, so the tag does
        // not stay on the view.
        LinearLayout bindingInstance0 = (LinearLayout) bindings[0];
        bindingInstance0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as set, even though this layout stores no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
