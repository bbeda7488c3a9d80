/*
 * Binds a withdrawal-compensation dialog to two variables: a click handler (id 15) attached to the
 * icon, and a CompensationConfig (id 3) whose three rate strings fill three text views. Each
 * setter stores its value, sets its own dirty bit, notifies the property and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then refreshes only the parts
 * whose own bit, or the full-rebind bit 0x4, is set. A null config still clears the three texts by
 * passing null rates.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.CompensationBinding;
public class DialogWithdrawCompensationTipsBindingImpl extends CompensationBinding {

    /**
     * Ids take slots 5 to 14; slots 1 to 4 go to the base and slot 0 is read as a
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogTitleTv, 5);
        sViewsWithIds.put(R.id.tableTitleBg, 6);
        sViewsWithIds.put(R.id.below1000Bg, 7);
        sViewsWithIds.put(R.id.between1000And10000Bg, 8);
        sViewsWithIds.put(R.id.above10000Bg, 9);
        sViewsWithIds.put(R.id.amountTips, 10);
        sViewsWithIds.put(R.id.compensationTips, 11);
        sViewsWithIds.put(R.id.below1000Tips, 12);
        sViewsWithIds.put(R.id.between1000And10000Tips, 13);
        sViewsWithIds.put(R.id.above10000Tips, 14);
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): config
        flag 2 (0x4L): initial full rebind
    */
    public long mDirtyFlags = -1L;

    public DialogWithdrawCompensationTipsBindingImpl(View root) {
        // 15 slots, one past the highest mapped index 14.
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private DialogWithdrawCompensationTipsBindingImpl(View root, Object[] bindings) {
        // Slots 4, 2 and 3 reach the base as its text views and slot 1 as the image; the setTag
        // calls below read the base fields, so they must follow super.
        super(root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        this.amountText.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass runs both the text branch and the
            // listener branch.
            mDirtyFlags = 0x4L;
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
        // Starts true so both recognised ids reach the return; only the else branch turns it
        // false.
        boolean variableSet = true;
        if (15 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (3 == variableId) {
            // Routed through the setter so the config bit and the notification happen in one
            // place.
            setCompensationConfig((CompensationConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCompensationConfig(CompensationConfig compensationConfig) {
        // A null config is accepted; the next pass then passes null to all three texts.
        this.config = compensationConfig;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        CompensationConfig config = this.config;
        // Each mask pairs a variable's bit with 0x4: 0x1|0x4 = 0x5 and 0x2|0x4 = 0x6. E.g. after
        // only setCompensationConfig the flags are 0x2, so 0x2 & 0x6 = 2 refreshes the texts while
        // 0x2 & 0x5 = 0 leaves the listener alone.
        long listenerDirty = dirtyFlags & 0x5L;
        long configDirty = dirtyFlags & 0x6L;
        String configBelow1000Rate;
        String configAbove100000Rate;
        String configBetween1000And100000Rate;

        // Rates are read only when a config exists and its bit is up; otherwise the three strings
        // stay null.
        if (configDirty != 0 && config != null) {
            configBelow1000Rate = config.below1000Rate();
            configAbove100000Rate = config.above100000Rate();
            configBetween1000And100000Rate = config.between1000And100000Rate();
        } else {
            configBelow1000Rate = null;
            configAbove100000Rate = null;
            configBetween1000And100000Rate = null;
        }
        if (configDirty != 0) {
            // The views take values crosswise: amountText shows the top-band rate, descText the
            // lowest band, and titleText the middle band.
            TextBindingAdapter.setText(this.amountText, configAbove100000Rate);
            TextBindingAdapter.setText(this.descText, configBelow1000Rate);
            TextBindingAdapter.setText(this.titleText, configBetween1000And100000Rate);
        }
        if (listenerDirty != 0) {
            // Runs after construction or a new listener; a null listener is set as is.
            this.iconImage.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so every view is refreshed on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never asks for a rebind.
        return false;
    }
}
