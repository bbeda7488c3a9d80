/*
 * Binds a layout of seven views where the only bound value is one click handler, which goes on the
 * icon and the action text view. The constructor maps the views by index, clears their tags, marks
 * a full rebind with bit 0x2 and requests a rebind. setVariable with id 15 stores the handler and
 * sets bit 0x1. executeBindings takes and clears the flags under the object's lock, then
 * reattaches the handler when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.ItemTextBinding;
/**
 * Deposit dialog binding; one click dispatcher serves both the icon and the actionTv view.
 */
public class DialogUnlockBonusTipsBindingImpl extends ItemTextBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final GradientTextView item;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new dispatcher and 0x2 a full rebind; every read and write happens under
     * this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Slots 3 to 6 are id-only views; slots 0 to 2 are the root, the icon and the actionTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitleTv, 3);
        sViewsWithIds.put(R.id.depositMoreTv, 4);
        sViewsWithIds.put(R.id.diamondImg, 5);
        sViewsWithIds.put(R.id.bonusTv, 6);
    }


    public DialogUnlockBonusTipsBindingImpl(View root) {
        // mapBindings fills a 7-slot array from the root's tree, putting each id in sViewsWithIds
        // at its slot; the constructor reads slots 0, 1, 2, 4 and 6.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private DialogUnlockBonusTipsBindingImpl(View root, Object[] bindings) {
        // Slots 6 and 4 reach the base as text views, slot 1 as the icon and slot 2 as the
        // gradient action view, in the base constructor's argument order.
        super(root, (TextView) bindings[6], (ImageView) bindings[1], (GradientTextView) bindings[2],
                (TextView) bindings[4]);
        this.item = actionTv;
        mDirtyFlags = -1L;
        this.iconIv.setTag(null);
        this.item.setTag(null);
        ((GradientConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setVariable during binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickDispatcher = this.clickDispatcher;

        // Mask 3 covers both bits; e.g. after construction the flags are 2, and 2 & 3 = 2, so both
        // listeners are set.
        if ((dirtyFlags & 3) != 0) {

            this.iconIv.setOnClickListener(clickDispatcher);
            this.item.setOnClickListener(clickDispatcher);
        }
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
        switch (variableId) {
            // Any other id returns false and leaves the flags untouched.
            case 15:
                this.clickDispatcher = (ClickHandler) variable;
                synchronized (this) {
                    mDirtyFlags |= 1L;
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
            // Assigning drops a pending 0x1 bit, but 0x2 alone still passes the mask of 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
