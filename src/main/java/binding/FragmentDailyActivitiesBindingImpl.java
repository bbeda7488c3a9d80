/*
 * Binds a pull-to-refresh list layout with three slots: the root linear layout, a
 * SmartRefreshLayout and a RecyclerView. There are no variables, so the dirty flag only records
 * whether a pass is pending. Construction and invalidateAll set it to 1 and request a rebind, and
 * executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.RefreshListBindingBase;
public class FragmentDailyActivitiesBindingImpl extends RefreshListBindingBase {

    /**
     * Slot 0 is the root, so these ids take slots 1 and 2, and the array size in the public
     * constructor is 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.mPullLayout, 1);
        viewsWithIds.put(R.id.mRecyclerView, 2);
    }

    public FragmentDailyActivitiesBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, viewsWithIds));
    }

    private FragmentDailyActivitiesBindingImpl(View root, Object[] bindings) {
        // If the layout puts a view of another class in slot 1 or 2, these casts throw
        // ClassCastException.
        super(root, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A single initial bit makes g() true until the first d() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There is no bound data here; this only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts, including the initial -1 that holds until the constructor sets
        // 1.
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
    public final boolean setVariable(int variableId, Object variable) {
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
