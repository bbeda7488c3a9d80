/*
 * Binds the cash rain rule dialog. Two RecyclerViews and two containers are taken from the
 * inflated view tree. The only variable is a ClickHandler set under id 15, and it becomes the
 * click listener of both containers. setVariable and invalidateAll each mark a bit in dirtyFlags
 * and request a rebind. executeBindings then takes and clears the flags under the lock and
 * reapplies the listener whenever a relevant bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.RecyclerLayoutBinding;
public class CashRainRuleDialogBindingImpl extends RecyclerLayoutBinding {

    /**
     * Maps the two RecyclerView ids, which carry no binding expressions, to slots 2 and 3 of the
     * array that mapBindings fills.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
    	viewIndexes.put(R.id.rainRateRec, 2);
    	viewIndexes.put(R.id.vipRuleRec, 3);
    }

    public CashRainRuleDialogBindingImpl(View view) {
        // The array has four slots: 0 is the frame container, 1 the round container, and 2 and 3
        // the RecyclerViews. The private constructor casts each slot in that order.
        this(view, mapBindings(null, view, 4, null, viewIndexes));
    }

    private CashRainRuleDialogBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[2]
                , (FrameLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
        );
        frameContainer.setTag(null);
        roundContainer.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 (value 2) forces the first pass. For example, 2 & 0x3 = 2, so the listeners
            // are set even while clickHandler is still null.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;

        // Mask 0x3 covers bit 0, which setVariable sets, and bit 1, the full-rebind bit, so either
        // path reapplies the handler to both containers.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.frameContainer.setOnClickListener(clickHandler);
            this.roundContainer.setOnClickListener(clickHandler);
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
        if (15 == variableId) {
            clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
