/*
 * Connects the deposit info banner layout to TickerBinding. The public constructor collects seven
 * view slots from the root. The private one passes five of them to the base class, then marks a
 * first pass as pending and requests a rebind. hasPendingBindings, executeBindings and
 * invalidateAll share dirtyFlags under this object's lock: invalidateAll sets it to 1 and each
 * pass clears it to 0.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.robinhood.ticker.TickerView;

import app.binding.TickerBinding;
/**
 * Binding with no variables: views are only looked up, and nothing is ever pushed to them.
 */
public class ItemDepositInfoBannerBindingImpl extends TickerBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
     * slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.numbersLay, 1);
        sViewsWithIds.put(R.id.fakeAvLay, 2);
        sViewsWithIds.put(R.id.fakeAvRec, 3);
        sViewsWithIds.put(R.id.playersTv, 4);
        sViewsWithIds.put(R.id.addCashHit, 5);
        sViewsWithIds.put(R.id.withdrawLay, 6);
    }

    public ItemDepositInfoBannerBindingImpl(View root) {
        // Seven slots are collected: the root plus the six views found by id.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ItemDepositInfoBannerBindingImpl(View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than slot order, so the
        // slots are 5, 3, 1, 4, 6.
        super(root, (RubikTextView) bindings[5],
            (RecyclerView) bindings[3],
            (LinearLayout) bindings[1],
            (TickerView) bindings[4],
            (LinearLayoutCompat) bindings[6]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        synchronized (this) {
            // Bit 1 is the only flag and just marks the first pass as pending.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next pass clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind; clearing the flags is all a pass does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }
}
