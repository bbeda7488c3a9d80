package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;

/**
 * Has no variables. Its only work is clearing the root tag and the dirty flag.
 */
public final class FragmentDailyTasksBinding extends BaseTitleBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    // Neither slot is read by the private constructor.
    sViewsWithIds.put(R.id.mPullLayout, 1);
    sViewsWithIds.put(R.id.mRecyclerView, 2);
        }
    // Dirty flag.
    public long dirtyFlags = -1;

    public FragmentDailyTasksBinding(View root) {
        this(root, androidx.databinding.t_2.i(root, 3, sViewsWithIds));
    }
    private FragmentDailyTasksBinding(View root, Object[] views) {
        super(root, 0, null);
        ((GradientFrameLayout) views[0]).setTag(null);
        l(root);
        synchronized(this) {
                // The single bit marks the first bind, and d() clears it.
                dirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
