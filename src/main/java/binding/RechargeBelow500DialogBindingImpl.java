/*
 * Binds a dialog layout to a click handler. It finds the layout's views once, hands the typed ones
 * to SelectableBaseBinding, and attaches the handler to the icon and title views. setVariable
 * stores the handler and marks it dirty, invalidateAll marks a full rebind, and the scheduled
 * executeBindings reads and clears mDirtyFlags under the object's lock before attaching the
 * listeners. The flag word is the only state these calls share.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.SelectableBaseBinding;
public class RechargeBelow500DialogBindingImpl extends SelectableBaseBinding {

    /**
     * Maps each view id to its slot in the 13-slot array that mapBindings fills. Slots 0 to 2 (the
     * root ConstraintLayout, a GradientTextView and an ImageView) are found by their binding tags
     * rather than by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.detailLay, 3);
        viewIdMap.put(R.id.smartPlayer, 4);
        viewIdMap.put(R.id.onlyAmount, 5);
        viewIdMap.put(R.id.getAmount, 6);
        viewIdMap.put(R.id.unlockTips, 7);
        viewIdMap.put(R.id.promotionImg, 8);
        viewIdMap.put(R.id.withdrawCountImg, 9);
        viewIdMap.put(R.id.withdrawAmountImg, 10);
        viewIdMap.put(R.id.privilegeRec, 11);
        viewIdMap.put(R.id.notShowAgain, 12);
    }

    public long mDirtyFlags = -1L;

    public RechargeBelow500DialogBindingImpl(View root) {
        // 13 is the slot count, one past the highest mapped index, 12 (notShowAgain).
        this(root, mapBindings(null, root, 13, null, viewIdMap));
    }

    private RechargeBelow500DialogBindingImpl(View root, Object[] bindings) {
        // Each index must match the map above: slot 12 (notShowAgain) is the CheckBox and slot 11
        // (privilegeRec) is the RecyclerView. A view of another type in any slot throws
        // ClassCastException here.
        super(root, (ImageView) bindings[2], (GradientTextView) bindings[1], (RubikTextView) bindings[6],
                (CheckBox) bindings[12], (RubikTextView) bindings[5], (RecyclerView) bindings[11],
                (TextView) bindings[4]);

        // views the base class does not keep are still type-checked
        View detailLay = (View) bindings[3];
        ImageView promotionImg = (ImageView) bindings[8];
        TextView unlockTips = (TextView) bindings[7];
        ImageView withdrawAmountImg = (ImageView) bindings[10];
        ImageView withdrawCountImg = (ImageView) bindings[9];

        // Clears the binding tags that mapBindings read, now that the views are held. setRootTag
        // then gives the root this binding's own tag.
        this.iconIv.setTag(null);
        this.titleTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        // Every access to mDirtyFlags takes this object's lock, so a bit set by setVariable on one
        // thread is not lost while executeBindings clears the word on another.
        synchronized (this) {
            // 0x2 is the full-rebind bit, and it replaces the -1 field initializer.
            mDirtyFlags = 2;
        }

        // Schedules executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // True right after construction or invalidateAll (0x2) and after a new handler (0x1),
            // until executeBindings clears the word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Id 15 sets callback. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (15 == variableId) {
            this.callback = (ClickHandler) variable;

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

        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step. A change arriving afterwards sets
            // a bit again and queues another pass rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ClickHandler callback = this.callback;

        // 0x3 covers both bits. After invalidateAll the word is 0x2, and 0x2 & 0x3 = 0x2, so the
        // handler is attached. A null handler is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconIv.setOnClickListener(callback);
            this.titleTv.setOnClickListener(callback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 alone still reaches the
            // same listener code in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }
}
