/*
 * Binds a daily-tasks layout with a refresh container and a list but no binding expressions. The
 * constructor maps three slots, clears the root's tag, marks the binding dirty and requests a
 * rebind. executeBindings only clears that single flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

import databinding.FragmentDailyTasksBinding;
public class FragmentDailyTasksBindingImpl extends FragmentDailyTasksBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.mPullLayout, 1);
    sViewsWithIds.put(R.id.mRecyclerView, 2);
        }
    // Dirty flag.
    public long dirtyFlags = -1;

    public FragmentDailyTasksBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private FragmentDailyTasksBindingImpl(View root, Object[] views) {
        // The base class receives the root, 0 and null. The views in slots 1 and 2 are mapped but
        // not handed on.
        super(root, 0, null);
        ((GradientFrameLayout) views[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and reports it set, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flag to 1 so that hasPendingBindings reports true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
