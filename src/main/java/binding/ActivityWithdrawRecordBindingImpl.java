/*
 * Binds the withdrawal record layout: a root LinearLayout holding a SmartRefreshLayout and a
 * RecyclerView, which are passed to the base class. Dirty state starts at 1 in the constructor and
 * invalidateAll, and executeBindings clears it. No view is updated by binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshListBinding3;
public class ActivityWithdrawRecordBindingImpl extends RefreshListBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these two ids fill slots 1 and 2, giving the array size 3.
        sViewsWithIds.put(R.id.mPullLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public long dirtyFlags = -1;

    public ActivityWithdrawRecordBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ActivityWithdrawRecordBindingImpl(View root, Object[] bindings) {
        super(root,
                (SmartRefreshLayout) bindings[1],
                (RecyclerView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);


        setRootTag(root);

        synchronized (this) {
            // This layout uses 1 as its full-invalidation value, where the sibling bindings use 2.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole bind, since no view here depends on a variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Every variable id is reported as set, and the value is ignored.
        boolean variableSet = true;
        return variableSet;

    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }
}
