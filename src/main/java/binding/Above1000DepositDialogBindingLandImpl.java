/*
 * Binds another layout with the same ids as Above1000DepositDialogBindingImpl, in the same way.
 * The constructor collects ten views, passes six to SelectableItemBinding and keeps the icon and
 * title under the names closeIcon and unlockButton. A click handler given as variable id 15 lands
 * in the base clickHandler field. executeBindings attaches it to both views whenever bit 0
 * (handler changed) or bit 1 (full rebind) of dirtyFlags is set. Flags are copied and cleared
 * under the object's lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.SelectableItemBinding;
public class Above1000DepositDialogBindingLandImpl extends SelectableItemBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView closeIcon;
    private final GradientTextView unlockButton;

    public Above1000DepositDialogBindingLandImpl(View root) {
        // viewIndexes is declared further down, but static initialization finishes before any
        // instance is built, so the map is filled when mapBindings reads it.
        this(root, mapBindings(null, root, 10, null, viewIndexes));
    }

    private Above1000DepositDialogBindingLandImpl(View root, Object[] views) {
        super(root,
                (ImageView) views[2],
                (GradientTextView) views[1],
                (CheckBox) views[9],
                (ProgressBar) views[8],
                (TextView) views[4],
                (TextView) views[5]);
        // Both aliases refer to the same objects that super just stored in iconImage and
        // titleText.
        this.closeIcon = iconImage;
        this.unlockButton = titleText;

        // views without a field are still type-checked
        GradientConstraintLayout detailLayout = (GradientConstraintLayout) views[3];
        QMUIRoundLinearLayout perksLayout = (QMUIRoundLinearLayout) views[6];
        TextView perksText = (TextView) views[7];

        closeIcon.setTag(null);
        unlockButton.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(root);
        synchronized (this) {
            // The field initializer at the dirtyFlags declaration runs right after super returns,
            // so its -1 is replaced here by the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final static SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.detailLayout, 3);
        viewIndexes.put(R.id.smartPlayer, 4);
        viewIndexes.put(R.id.unlockTv, 5);
        viewIndexes.put(R.id.perksLay1, 6);
        viewIndexes.put(R.id.perksTv, 7);
        viewIndexes.put(R.id.rechargeProgress, 8);
        viewIndexes.put(R.id.notShowAgain, 9);
    }

    /**
     * Bit 0 is the click handler and bit 1 a full rebind. Zero means hasPendingBindings reports
     * false.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler handler = clickHandler;
        // Example: setVariable alone leaves 0x1, and 0x1 & 0x3 is non-zero, so both listeners are
        // replaced with the current handler, null included.
        if((dirtyFlags & 0x3L) != 0) {
            closeIcon.setOnClickListener(handler);
            unlockButton.setOnClickListener(handler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 15 is the click handler; any other id falls through to false without touching the
        // flags.
        if (15 == variableId) {
            clickHandler = (ClickHandler) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 by assignment drops any pending 0x1, which passes the same & 0x3 test
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it never asks for a rebind from here.
        return false;
    }
}
