/*
 * Binds a layout holding a pay-type recycler view inside a relative layout and has no variables or
 * expressions. The single dirty bit only records that a pass is pending: the constructor and
 * invalidateAll set it, executeBindings clears it, and hasPendingBindings reports it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;

import app.binding.PayTypeBindingBase;
public class DialogPayTypeBindingImpl extends PayTypeBindingBase {

    /**
     * Puts the recycler view in slot 1 of the two-slot array; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.payTypeRecycler, 1);
    }

    public DialogPayTypeBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, viewsWithIds));
    }

    private DialogPayTypeBindingImpl(View root, Object[] bindings) {
        // The base receives the recycler first and the root second, unlike the other bindings,
        // which pass the root first.
        super((RecyclerView) bindings[1], root);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks a pass as pending so hasPendingBindings is true until the first
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply to views, so the pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit again; the next pass clears it without changing any view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
