package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding10 extends RefreshListBinding8  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only the initial pass is ever pending; there are no bound variables.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mPullLayout, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public RefreshListBinding10(View _root) {
        this(_root, androidx.databinding.t_2.i(_root, 3, sViewsWithIds));
    }

    private RefreshListBinding10(View _root, Object[] bindings) {
        super(_root, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]
              );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is recorded before the flag is set and the first pass is requested.
        l(_root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j();
    }


    @Override
    public final void d() {
        synchronized (this) {
            // A pass has nothing to apply and only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable)  {
        // Every variable is reported as accepted although none is stored.
        return true;
    }

}
