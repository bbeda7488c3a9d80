/*
 * Installs a click handler on the detail text of a layout that also holds a title and a bonus
 * list. The constructor hands slots 1 to 3 to the base binding, aliases its tvEmpty view as
 * detailText, marks a full rebind and requests a pass. setVariable with id 15 stores the handler
 * and sets bit 0, and executeBindings copies and clears the flags before setting the listener.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.BonusRecordBindingBase;
public class DialogDepositExtraBonusBindingImpl extends BonusRecordBindingBase {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView detailText;
    
    // bit 0: click handler, bit 1: initial bind
    public long dirtyFlags = -1;
    /**
     * Title and list views, which have no binding expressions, go to slots 2 and 3 of the
     * four-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.bonusRec, 3);
    }

    public DialogDepositExtraBonusBindingImpl(View root) {
        // Four slots: root at 0, the detail text at 1, and the two mapped views at 2 and 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private DialogDepositExtraBonusBindingImpl(View root, Object[] bindings) {
        super(root, ((RecyclerView) bindings[3]),
            ((TextView) bindings[1]),
            ((TextView) bindings[2]));
        // detailText is the base's tvEmpty, which is the view in slot 1, so tag clearing and the
        // listener below act on that view.
        this.detailText = tvEmpty;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 1 makes the first pass install the listener, possibly null, without waiting for
            // setVariable.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // With flags 1 (new handler) or 2 (constructor or invalidateAll), the AND with 0x3 is
        // non-zero and the listener is re-applied; with 0 nothing changes.
        if((dirtyFlags & 0x3) != 0) {
            this.detailText.setOnClickListener(clickHandler);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 15 returns false and leaves the flags alone; the value is cast to
        // ClickHandler, so a value of another type throws.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 2 discards a pending bit 0, which mask 0x3 still covers.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }
}
