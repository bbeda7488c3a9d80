/*
 * Binds a dialog layout's views and a click handler. The constructor maps the inflated tree into a
 * ten-slot array, gives six of those views to the base binding and schedules a first rebind. A
 * handler arriving through setVariable marks bit 0 of mDirtyFlags, and a full invalidation sets
 * bit 1. executeBindings takes and clears the flags under the object's lock, then attaches the
 * handler to the icon and title views.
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

import app.binding.SelectableItemBinding;
public class Above1000DepositDialogBindingImpl extends SelectableItemBinding {
    /**
     * Maps layout ids to array slots 3 to 9. Slots 0 to 2, which the constructor reads as the root
     * layout, title and icon, have no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.detailLayout, 3);
        sparseIntArray.put(R.id.smartPlayer, 4);
        sparseIntArray.put(R.id.unlockTv, 5);
        sparseIntArray.put(R.id.perksLay1, 6);
        sparseIntArray.put(R.id.perksTv, 7);
        sparseIntArray.put(R.id.rechargeProgress, 8);
        sparseIntArray.put(R.id.notShowAgain, 9);
    }
    /**
     * Bit 0 (value 1) means the click handler changed, bit 1 (value 2) asks for a full rebind, and
     * 0 means nothing is pending.
     */
    public long mDirtyFlags;
    public Above1000DepositDialogBindingImpl(View view) {
        // 10 is the array length, so it has to stay above the highest slot index, 9.
        this(view, mapBindings(null, view, 10, null, VIEWS_WITH_IDS));
    }

    // The layout's views are collected once and handed on to the superclass.
    private Above1000DepositDialogBindingImpl(View view, Object[] bindings) {
        // Each cast must match the view type at that slot, for example 9 the checkbox and 8 the
        // progress bar; a mismatch throws ClassCastException during construction.
        super(view, (ImageView) bindings[2], (GradientTextView) bindings[1], (CheckBox) bindings[9], (ProgressBar) bindings[8], (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 makes the first executeBindings attach listeners even when no handler has been
            // set, in which case null is attached.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        // After only setVariable the flags are 1, and 1 & 3 = 1; after invalidateAll they are 2,
        // and 2 & 3 = 2. Either way both listeners are rebound.
        if ((dirtyFlags & 3) != 0) {
            this.iconImage.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 15 belongs to this layout. Any other id returns false and changes
        // nothing.
        if (15 == variableId) {
            ClickHandler clickHandler = (ClickHandler) value;
            this.clickHandler = clickHandler;
            synchronized (this) {
                this.mDirtyFlags |= 1;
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
            // Assigning 2 instead of OR-ing also clears bit 0, which loses nothing, because bit 2
            // passes the same & 3 test.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
