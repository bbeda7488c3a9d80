/*
 * Binds a layout with the same ten slots as RechargeBetween500And1000DialogBindingImpl to
 * CheckableItemBinding. It also checks that slots 3 and 6 hold a GradientConstraintLayout and a
 * QMUIRoundLinearLayout. The icon and title views are kept under local field names and receive the
 * click handler in executeBindings. mDirtyFlags is declared after the methods, yet its initializer
 * runs before the constructor body, so the constructor's 0x2 is the value that stays. Flag 0x1
 * marks a new handler and 0x2 a full rebind; executeBindings reads and clears both under the
 * object's lock.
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

import app.binding.CheckableItemBinding;
public class RechargeBetween500And1000DialogBindingLandImpl extends CheckableItemBinding  {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView clickableImage;
    private final GradientTextView clickableText;

    /**
     * Slot indices for the id-mapped views. Slots 0 to 2 come from binding tags, and the array has
     * 10 slots (0 to 9).
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.detailLayout, 3);
        viewIdIndex.put(R.id.smartPlayer, 4);
        viewIdIndex.put(R.id.unlockTv, 5);
        viewIdIndex.put(R.id.perksLay1, 6);
        viewIdIndex.put(R.id.perksTv, 7);
        viewIdIndex.put(R.id.rechargeProgress, 8);
        viewIdIndex.put(R.id.notShowAgain, 9);
    }

    public RechargeBetween500And1000DialogBindingLandImpl(View root) {
        this(root, mapBindings(null, root, 10, null, viewIdIndex));
    }
    private RechargeBetween500And1000DialogBindingLandImpl(View root, Object[] bindings) {
        // The typed order must match the base constructor; a view of another type in any slot
        // throws ClassCastException here.
        super(root
            , (ImageView) bindings[2]
            , (GradientTextView) bindings[1]
            , (CheckBox) bindings[9]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Both aliases point at the base class's iconView and titleView, so tags and listeners set
        // through them reach the inherited views.
        this.clickableImage = iconView;
        this.clickableText = titleView;
        // these layouts are only type-checked, no field keeps them
        GradientConstraintLayout detailLayout = (GradientConstraintLayout) bindings[3];
        QMUIRoundLinearLayout perksLay1 = (QMUIRoundLinearLayout) bindings[6];
        this.clickableImage.setTag(null);
        this.clickableText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Replaces the all-ones initializer (-1) with the full-rebind bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, for example 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15: click handler
        if (15 == variableId) {
            // The cast comes first: a value that is not a ClickHandler throws ClassCastException
            // and leaves the flags unchanged. Other ids return false.
            this.clickHandler = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; bits set after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Either the handler bit or the full-rebind bit assigns the current handler, null
        // included, to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickableImage.setOnClickListener(clickHandler);
            this.clickableText.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops a pending 0x1; the 0x2 pass attaches the same handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
