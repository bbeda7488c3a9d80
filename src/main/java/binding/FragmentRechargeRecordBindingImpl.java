/*
 * Binds a ClickHandler onto the CustomerServiceButton of a layout that also holds a
 * SmartRefreshLayout, a RecyclerView and a TextView. The constructor resolves five view slots,
 * marks a full rebind and schedules it. setVariable stores the handler and sets a dirty bit, and
 * executeBindings attaches the handler after a locked read-and-clear of the flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.CustomerServiceButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshListBinding11;
public class FragmentRechargeRecordBindingImpl extends RefreshListBinding11 {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Bit 1 marks the handler changed and bit 2 a full rebind; mask 3 in executeBindings covers
     * both.
     */
    public long mDirtyFlags;

    // Views without binding expressions, mapped to their slot in the bindings array.
    static {
        idMap.put(R.id.mPullLayout, 2);
        idMap.put(R.id.mRecyclerView, 3);
        idMap.put(R.id.noDataTv, 4);
    }

    public FragmentRechargeRecordBindingImpl(View view) {
        // Five slots: 0 is the root FrameLayout, 1 the tagged service button, 2 to 4 come from
        // idMap.
        this(view, mapBindings(null, view, 5, null, idMap));
    }

    private FragmentRechargeRecordBindingImpl(View view, Object[] bindings) {
        super(view, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (CustomerServiceButton) bindings[1]);
        // This -1 is overwritten by 2 below before the rebind is requested.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.serviceButton.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under one lock, so a handler set mid-bind causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // On the first bind the handler may still be null, which leaves the button with no
        // listener until variable 15 is set.
        if ((dirtyFlags & 3) != 0) {
            this.serviceButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // ID 15 is the one accepted; a value that is not a ClickHandler throws ClassCastException
        // at the cast.
        if (15 != i) {
            return false;
        }
        this.clickHandler = (ClickHandler) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is inside mask 3, so the next pass reattaches the handler.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }
}
