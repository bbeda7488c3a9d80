/*
 * Holds a pull-to-refresh layout and a RecyclerView, found by view id through sViewsWithIds and
 * handed to SmartRefreshBinding. No variables are bound, so the single dirty bit 1 only marks the
 * initial pass, and executeBindings just clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.SmartRefreshBinding;
public class FragmentTradeClosedHisBindingImpl extends SmartRefreshBinding {

    /**
     * Slot 0 is the root LinearLayout, located by its binding tag; slots 1 and 2 are found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mPullLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public FragmentTradeClosedHisBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentTradeClosedHisBindingImpl(@NonNull View root, Object[] bindings) {
        super( root, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        @NonNull LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag( null);
        setRootTag( root);
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the first executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flag, which makes hasPendingBindings
            // return false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
