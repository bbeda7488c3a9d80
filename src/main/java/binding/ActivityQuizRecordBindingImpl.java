/*
 * Binds a record list screen: a LinearLayout root holding a SmartRefreshLayout and a RecyclerView,
 * with no variables. The views go to the base class, and the only state is dirtyFlags, which is
 * set to 1 by the constructor and invalidateAll and cleared by executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshRecordsBinding;
public class ActivityQuizRecordBindingImpl extends RefreshRecordsBinding {

    public ActivityQuizRecordBindingImpl(View root) {
        // Three slots: the root at 0, then the refresh layout and the list at the indices given by
        // viewIndexes.
        this(root, mapBindings(null, root, 3, null, viewIndexes));
    }

    private ActivityQuizRecordBindingImpl(View root, Object[] views) {
        super(root,
                (SmartRefreshLayout) views[1],
                (RecyclerView) views[2]);

        ((LinearLayout) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public final static SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.mPullLayout, 1);
        viewIndexes.put(R.id.mRecyclerView, 2);
    }

    /**
     * Java runs this initializer after super() returns and before the rest of the constructor,
     * which then replaces -1 with 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and ignored, since none are bound.
        return true;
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
        return false;
    }
}
