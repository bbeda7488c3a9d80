/*
 * Binds a dialog with a title and a list; its one variable, a click handler, becomes the click
 * listener of the root round layout. In mDirtyFlags, bit 1 marks a new handler and bit 2 a full
 * rebind. setVariable and invalidateAll raise these bits under the object lock and request a
 * rebind, and executeBindings consumes them in one locked step.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.RoundRecyclerBinding;
public class VipRuleExpDialogBindingImpl extends RoundRecyclerBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final QMUIRoundLinearLayout roundLayout;

    /**
     * Slots 1 and 2 hold the title and the list, which have no binding expression. Slot 0 is the
     * bound root, so three slots are needed in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.vipRuleRec, 2);
    }

    // Long to store bit dirty data
    public long mDirtyFlags = -1L;

    public VipRuleExpDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private VipRuleExpDialogBindingImpl(View root, Object[] bindings) {
        super(root, (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[2]);
        // The base constructor fills rootLayout, so the alias is taken after super.
        this.roundLayout = rootLayout;
        roundLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            mDirtyFlags = 2L; // Initial dirty data
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null handler is applied as well, which removes any earlier listener from the root.
        ClickHandler listener = this.clickHandler;

        // Mask 3 passes on a handler change (bit 1) or a full rebind (bit 2); for example, the
        // constructor's value of 2 gives 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0L) {
            roundLayout.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // Id 15 is the click handler; any other id falls through to false.
            case 15:
                clickHandler = (ClickHandler) value;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are reset rather than ORed, since bit 2 alone passes the mask in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
