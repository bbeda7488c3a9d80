/*
 * Binds a layout that holds a pull-to-refresh container and a recycler list, taking no variables.
 * Its one flag only tracks whether the first pass is still pending: it is set at construction and
 * by invalidateAll, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshListBinding8;
public class ActivityScratchcardsRecordBindingImpl extends RefreshListBinding8  {

    /**
     * Maps the refresh layout to slot 1 and the list to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mPullLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public ActivityScratchcardsRecordBindingImpl(View _root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
    }

    private ActivityScratchcardsRecordBindingImpl(View _root, Object[] bindings) {
        super(_root, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]
              );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        synchronized (this) {
            // 1 marks the first bind as pending until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set, though nothing is stored or bound.
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
