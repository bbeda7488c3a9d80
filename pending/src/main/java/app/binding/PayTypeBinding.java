package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;

public final class PayTypeBinding extends PayTypeBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 makes g() report pending work until the constructor narrows the flags.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.payTypeRecycler, 1);
    }

    public PayTypeBinding(View root) {
        Object[] bindings = androidx.databinding.t_2.i(root, 2, viewsWithIds);
        // Slot 1 is the recycler, which is registered in viewsWithIds; slot 0 is the root layout.
        super((RecyclerView) bindings[1], root);
        ((RelativeLayout) bindings[0]).setTag(null);
        l(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j();
    }

    /**
     * There are no bound expressions, so executing only clears the pending flag.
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
     * Returns true for every id, even though no variable is stored.
     */
    @Override
    public final boolean m(int variableId, Object variable) {
        return true;
    }
}
