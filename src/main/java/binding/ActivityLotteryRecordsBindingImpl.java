/*
 * Binds a layout whose LinearLayout at slot 0 holds a pull layout and a recycler view, with no
 * bound variables. Construction and invalidateAll set the dirty flag to 1 and request a rebind.
 * executeBindings only clears the flag, so hasPendingBindings is true from one of those calls
 * until the next pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.ActivityLotteryRecordsBinding;
public class ActivityLotteryRecordsBindingImpl extends ActivityLotteryRecordsBinding  {

    /**
     * Places the pull layout at slot 1 and the recycler view at slot 2; slot 0 is the LinearLayout
     * cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.mPullLayout, 1);
        sViewsWithIds.put(com.lanteno.dad.surplus.R.id.mRecyclerView, 2);
    }

    public ActivityLotteryRecordsBindingImpl(@NonNull View root) {
        // Three slots: index 0 and the two mapped ids.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ActivityLotteryRecordsBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Field initializers, including the all-ones value declared below, run before this
                // body after super returns, so 1 is the value left in place.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as accepted; nothing is stored and no rebind is requested.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
