/*
 * Attaches one ClickHandler to the icon and action views of a recharge dialog layout. setVariable
 * with id 15 stores the handler and sets bit 0x1, the constructor and invalidateAll set bit 0x2,
 * and each requests a rebind. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, gives the current handler to both views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.ItemTextAltBinding;
public class FirstRechargeBlastDialogBindingImpl extends ItemTextAltBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.infoLayout, 3);
        viewIdMap.put(R.id.smartPlayer, 4);
        viewIdMap.put(R.id.bonusPercent, 5);
    }

    public FirstRechargeBlastDialogBindingImpl(@NonNull View view) {
        // 6 slots: slot 0 is the root ConstraintLayout, 1 and 2 are the views whose tags are
        // cleared below, and 3 to 5 are the ids in viewIdMap.
        this(view, mapBindings(null, view, 6, null, viewIdMap));
    }

    private FirstRechargeBlastDialogBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[5], (ImageView) bindings[2], (GradientTextView) bindings[1],
                (TextView) bindings[4]);
        this.iconIv.setTag(null);
        this.actionTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the -1 from the field initializer; 0x2 lies in the 0x3 mask, so the first
            // pass sets the handler, which stays null unless setVariable runs before that pass.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandlerVal = clickHandler;
        // After setVariable(15, h) the flags are 0x1, and 0x1 & 3 is nonzero, so both views get h;
        // a null handler leaves them without a click listener.
        if ((3L & flags) != 0) {
            iconIv.setOnClickListener(clickHandlerVal);
            actionTv.setOnClickListener(clickHandlerVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object val) {
        if (15 == id) {
             // A value that is not a ClickHandler throws ClassCastException here.
             clickHandler =  (ClickHandler) val;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so pending bits are dropped before the full pass.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
