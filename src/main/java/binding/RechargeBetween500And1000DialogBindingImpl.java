/*
 * Binds a dialog layout with seven id-mapped views to CheckableItemBinding and attaches a click
 * handler to its icon and title. The constructor maps the view tree into ten slots, hands seven
 * typed views to the base class, clears the tagged views' tags and queues a first rebind with flag
 * 0x2. setVariable(15) stores the handler and sets 0x1. executeBindings copies and clears the
 * flags under the lock and, if either bit was set, assigns the handler to both views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.CheckableItemBinding;
public class RechargeBetween500And1000DialogBindingImpl extends CheckableItemBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView imageView;

    /**
     * Ids for slots 3 to 9. Slots 0 to 2 are the root ConstraintLayout, a GradientTextView and an
     * ImageView, found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailLayout, 3);
        sViewsWithIds.put(R.id.smartPlayer, 4);
        sViewsWithIds.put(R.id.unlockTv, 5);
        sViewsWithIds.put(R.id.perksLay1, 6);
        sViewsWithIds.put(R.id.perksTv, 7);
        sViewsWithIds.put(R.id.rechargeProgress, 8);
        sViewsWithIds.put(R.id.notShowAgain, 9);
    }
    // 0x1: listener changed, 0x2: initial bind
    public long dirtyFlags = -1L;

    public RechargeBetween500And1000DialogBindingImpl(View root) {
        // 10 slots, indices 0 to 9.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private RechargeBetween500And1000DialogBindingImpl(View root, Object[] bindings) {
        // Slots 3 (detailLayout) and 6 (perksLay1) are not passed to the base class. The CheckBox
        // is slot 9 and the ProgressBar is slot 8.
        super(root, (ImageView) bindings[2], (GradientTextView) bindings[1], (CheckBox) bindings[9], (TextView) bindings[7], (ProgressBar) bindings[8], (TextView) bindings[4], (TextView) bindings[5]);
        // Same object as the inherited iconView, so clearing its tag here and setting its listener
        // later act on the base class's view.
        this.imageView = iconView;
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Replaces the -1 initializer with the full-rebind bit.
            dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException before any flag is set; other ids
        // return false.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a handler set during the pass sets 0x1
            // again and queues another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler listener = this.clickHandler;

        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 is non-zero, so even a handler that is
        // still null is assigned, which clears the views' click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(listener);
            this.titleView.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which the 0x2 pass covers anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
