/*
 * Binds the landscape big-win board dialog by locating its views in the inflated tree and
 * forwarding its single variable, a ClickHandler, to the icon's click listener. setVariable and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object's lock, and it applies the handler only when one of the
 * relevant bits is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

import databinding.BigWinBoardDialogBinding;
public class BigWinBoardDialogBindingLandImpl extends BigWinBoardDialogBinding {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array that
     * mapBindings fills; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftIndicator, 2);
        sViewsWithIds.put(R.id.rightIndicator, 3);
        sViewsWithIds.put(R.id.bigWinTitle, 4);
        sViewsWithIds.put(R.id.bigWinRec, 5);
    }

    /**
     * Bit 0 (0x1) marks a changed listener and bit 1 (0x2) a full rebind; the constructor replaces
     * the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public BigWinBoardDialogBindingLandImpl(View root) {
        // Six slots cover the indices 0 to 5 that the private constructor reads.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private BigWinBoardDialogBindingLandImpl(View root, Object[] bindings) {
        super(root,
            (ImageView) bindings[1],
            (RecyclerView) bindings[5]
        );
        // type-checked only, not kept as fields
        GradientRubikTextView bigWinTitle = (GradientRubikTextView) bindings[4];
        View leftIndicator = (View) bindings[2];
        View rightIndicator = (View) bindings[3];
        // Clears the tags that mapBindings used to find these bound views.
        this.icon.setTag(null);
        ConstraintLayout bindingInstance1 = (ConstraintLayout) bindings[0];
        bindingInstance1.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 makes the first executeBindings set the click listener even before any
            // variable is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            // Id 15 is the listener variable; any other id changes nothing and returns false.
            case 15: {
                this.listener = (ClickHandler) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.ui.base.ClickHandler listener = this.listener;
        // Mask 0x3 covers both bits, so either a new listener (0x1) or a full rebind (0x2)
        // reassigns it; a null listener is passed on to setOnClickListener as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit alone, which still falls inside mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }
}
