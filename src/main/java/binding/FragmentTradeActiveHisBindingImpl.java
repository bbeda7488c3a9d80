/*
 * Binds the active trade history layout by mapping the refresh layout and recycler view into slots
 * and handing them to the base class. It also tracks one click-handler variable with dirty flags.
 * Setting the handler marks bit 0 and requests a rebind, while invalidateAll sets bit 1 for the
 * first pass. executeBindings only clears the flags, since no view here reads the handler.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.FragmentTradeActiveHisBinding;

public class FragmentTradeActiveHisBindingImpl extends FragmentTradeActiveHisBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTradeActiveHisBindingImpl(View root) {
        // Three slots cover the root at slot 0 plus the two id-mapped views at slots 1 and 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentTradeActiveHisBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the initial pass, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case 15:
                // Id 15 is the click handler; any other id returns false without marking anything
                // dirty.
                setOnClick((ClickHandler) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setOnClick(ClickHandler onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs afterwards
            // marks the binding again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
