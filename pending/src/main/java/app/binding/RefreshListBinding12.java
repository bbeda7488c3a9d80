package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding12 extends RefreshListBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.mPullLayout, 1);
        viewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public RefreshListBinding12(View root) {
        Object[] bindings = androidx.databinding.t_2.i(root, 3, viewsWithIds);
        super(root, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        l(root);
        synchronized (this) {
            // A single initial bit makes g() true until the first d() clears it.
            dirtyFlags = 1L;
        }
        j();
    }

    /**
     * There is no bound data here; this only clears the pending flag.
     */
    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every id is reported as handled even though nothing is kept.
     */
    @Override
    public final boolean m(int variableId, Object variable) {
        return true;
    }
}
