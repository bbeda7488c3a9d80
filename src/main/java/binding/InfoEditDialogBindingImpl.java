/*
 * Wires one ClickHandler to the two clickable views of an input dialog; no text content is bound.
 * setVariable with id 15 stores the handler, sets bit 0x1 and requests a rebind. executeBindings
 * then copies the handler to both views when bit 0x1 or the initial bit 0x2 is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import app.binding.InputFieldsBinding;
public class InfoEditDialogBindingImpl extends InputFieldsBinding {

    /**
     * etBasicInfo and countTv take slots 3 and 4 of the five-slot array. Both are passed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etBasicInfo, 3);
        sViewsWithIds.put(R.id.countTv, 4);
    }

    public InfoEditDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private InfoEditDialogBindingImpl(View root, Object[] bindings) {
        super(root
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
        );
        this.actionView.setTag(null);
        this.labelView.setTag(null);
        ((QMUIRoundFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x2 replaces the all-ones starting value, so only the initial bit is pending when
            // the first pass runs.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // For example, after setVariable(15, h) the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // both views get h. A null h clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionView.setOnClickListener(clickHandler);
            this.labelView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the flags or requesting a rebind.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // bit 0: click handler, bit 1: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough here, because 0x2 alone already satisfies the
            // 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
