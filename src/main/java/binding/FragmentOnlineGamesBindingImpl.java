/*
 * Wraps a layout whose LinearLayoutCompat root holds two RecyclerViews, which are handed to the
 * superclass. The binding has no bound expressions. It only tracks a pending flag: the constructor
 * and invalidateAll set it and ask for a rebind, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.TwoRecyclerBinding;
/**
 * Container for two lists. No variable affects any view, so d() only clears the flags.
 */
public class FragmentOnlineGamesBindingImpl extends TwoRecyclerBinding {

    /**
     * Maps the two lists' ids to slots 1 and 2. Slot 0 is the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
    	viewIndexes.put(R.id.gameTabRec, 1);
    	viewIndexes.put(R.id.homeGameList, 2);
    }

    public FragmentOnlineGamesBindingImpl(View view) {
        // 3 slots is the highest mapped slot, 2, plus one.
        this(view, mapBindings(null, view, 3, null, viewIndexes));
    }

    private FragmentOnlineGamesBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // While this bit is set, hasPendingBindings reports true until the first
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view depends on any variable.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The click handler is accepted but not stored, so setting it never marks the binding
        // dirty.
        if (15 == variableId) {
            ClickHandler clickHandler = (ClickHandler) variable;
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The rebind this asks for only clears the flag again.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never mark the binding dirty.
        return false;
    }
}
