/*
 * Binds a layout whose root is a single RecyclerView. The public constructor maps that one slot
 * and passes it to a private constructor, which stores it, clears its tag and schedules the first
 * bind. No values are bound to the view; dirtyFlags only tracks whether a rebind is still pending.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.FragmentHomeWinTradeBinding;
public class FragmentHomeWinTradeBindingImpl extends FragmentHomeWinTradeBinding {
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    public FragmentHomeWinTradeBindingImpl(View rootView) {
        // Slot 0 of the one-slot array is the root, so rootView and recyclerView refer to the same
        // view.
        this(rootView, (RecyclerView) mapBindings(null, rootView, 1, null, null)[0]);
    }

    private FragmentHomeWinTradeBindingImpl(View rootView, RecyclerView recyclerView) {
        super(null, rootView, 0);
        this.recyclerView = recyclerView;
        // Overwritten with 2 a few lines below, inside the lock.
        this.dirtyFlags = -1;

        this.recyclerView.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Schedules a pass that calls executeBindings, which only resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 15 returns false, telling the caller the variable does not belong to
        // this layout.
        switch (variableId) {
            case 15:
                // accepted but not bound by this layout
                ClickHandler callback = (ClickHandler) variable;
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this reports no change.
        return false;
    }
}
