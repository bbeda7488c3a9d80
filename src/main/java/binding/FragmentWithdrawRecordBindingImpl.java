/*
 * Binds a withdraw record screen's refresh layout, RecyclerView and empty-data text to the base
 * class with no variables. Its binding cycle only tracks whether a pass is pending: construction
 * and invalidateAll set one bit, and executeBindings just clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshListBinding7;
public class FragmentWithdrawRecordBindingImpl extends RefreshListBinding7 {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.mPullLayout, 1);
        VIEW_ID_INDEX.put(R.id.mRecyclerView, 2);
        VIEW_ID_INDEX.put(R.id.noDataTv, 3);
    }


    public long dirtyFlags = -1L;


    public FragmentWithdrawRecordBindingImpl(View view) {
        // Four slots: the root at 0 and the three ids in VIEW_ID_INDEX at 1 to 3.
        this(view, mapBindings(null, view, 4, null, VIEW_ID_INDEX));
    }

    private FragmentWithdrawRecordBindingImpl(View view, Object[] views) {
        super(view, (SmartRefreshLayout) views[1], (RecyclerView) views[2], (TextView) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to write; clearing the flags is what lets
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit back, so hasPendingBindings reports true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
