/*
 * Binds a click handler (variable id 15) onto the indicator image of a rule dialog whose root is a
 * GradientConstraintLayout and which holds a title and five question/detail text pairs. The static
 * table gives mapBindings the slot of each view that has no binding expression. The constructor
 * casts the slots, clears tags, sets the full-rebind bit and requests a rebind. setVariable marks
 * bit 0, invalidateAll sets bit 1, and executeBindings copies and clears the flags under lock
 * before attaching the handler when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import databinding.LockedRuleDialogBinding;
public class LockedRuleDialogBindingImpl extends LockedRuleDialogBinding {

    /**
     * Slots 2 to 12 hold the title and the five question/detail pairs: each question sits at an
     * odd slot and its detail at the next even one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.lockedTvQ1, 3);
        sViewsWithIds.put(R.id.lockedQ1Detail, 4);
        sViewsWithIds.put(R.id.lockedTvQ2, 5);
        sViewsWithIds.put(R.id.lockedQ2Detail, 6);
        sViewsWithIds.put(R.id.lockedTvQ3, 7);
        sViewsWithIds.put(R.id.lockedQ3Detail, 8);
        sViewsWithIds.put(R.id.lockedTvQ4, 9);
        sViewsWithIds.put(R.id.lockedQ4Detail, 10);
        sViewsWithIds.put(R.id.lockedTvQ5, 11);
        sViewsWithIds.put(R.id.lockedQ5Detail, 12);
    }

    public LockedRuleDialogBindingImpl(View root) {
        // Thirteen slots: the root at 0, the indicator image at 1, then the eleven ids registered
        // above.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private LockedRuleDialogBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]);
        TextView lockedQ1Detail = (TextView) bindings[4];
        TextView lockedQ2Detail = (TextView) bindings[6];
        TextView lockedQ3Detail = (TextView) bindings[8];
        TextView lockedQ4Detail = (TextView) bindings[10];
        TextView lockedQ5Detail = (TextView) bindings[12];
        TextView lockedTvQ1 = (TextView) bindings[3];
        TextView lockedTvQ2 = (TextView) bindings[5];
        TextView lockedTvQ3 = (TextView) bindings[7];
        TextView lockedTvQ4 = (TextView) bindings[9];
        TextView lockedTvQ5 = (TextView) bindings[11];
        GradientTextView titleTv = (GradientTextView) bindings[2];
        ((ImageView) this.indicatorView).setTag(null);
        ((GradientConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only bit 1 is set, which is enough for the 0x3 mask in executeBindings to apply the
            // handler on the first pass, whether or not it is null.
            dirtyFlags = 2L;
        }
        requestRebind();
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means a concurrent setVariable either lands
            // before the copy or leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ClickHandler clickHandler = mClickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            ((ImageView) this.indicatorView).setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 15 is the click handler; any other id returns false without marking anything dirty.
        if (15 == variableId) {
            mClickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing drops a pending bit 0, but bit 1 alone still passes the
            // 0x3 mask, so the handler is rebound anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
