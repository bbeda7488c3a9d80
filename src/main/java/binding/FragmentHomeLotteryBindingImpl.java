/*
 * Binds a layout that holds two RecyclerViews and hands them to the superclass; no data reaches
 * the views. mapBindings finds the two lists by id, into slots 1 and 2, with the root in slot 0.
 * The dirty flags only record that a rebind was requested, and executeBindings clears them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.DualRecyclerBinding;
public class FragmentHomeLotteryBindingImpl extends DualRecyclerBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; the count of 3 passed below
     * covers the root at 0 plus these two.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupRec, 1);
        sViewsWithIds.put(R.id.lotteryRec, 2);
    }

    public FragmentHomeLotteryBindingImpl(View root) {
        // The public constructor maps the views once and passes the array on, so the private
        // constructor can hand typed slots to super(...).
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeLotteryBindingImpl(View root, Object[] bindings) {
        super(root
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view before the first rebind is scheduled.
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 marks the whole layout as needing a bind, so hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 takes a ClickHandler, which is cast but not stored, so a value of another type
        // throws ClassCastException; every other id returns false.
        if (15 == variableId) {
            ClickHandler listener = (ClickHandler) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Initialized to all ones, but field initializers run right after super(...), so the
     * constructor body then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change reported through this hook causes a
        // rebind.
        return false;
    }
}
