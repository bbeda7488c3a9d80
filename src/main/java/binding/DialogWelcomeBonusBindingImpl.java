/*
 * Wires one click listener onto four views of a welcome-bonus dialog: the icon, the title and two
 * frame layouts that the base holds as container and footer. The constructor maps nine slots,
 * clears the tags of those views and of the layout in slot 0, sets the full-rebind bit 0x2 and
 * requests a rebind. setVariable(15) records the listener and sets bit 0x1. executeBindings takes
 * the flags under the lock and reattaches the listener to all four views when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.FooterBinding;
public class DialogWelcomeBonusBindingImpl extends FooterBinding {

    /**
     * Starts at -1 (every bit) and is narrowed to 0x2 in the constructor; nonzero means a pass is
     * still due.
     */
    public long mDirtyFlags = -1;

    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcomeBonusImg, 5);
        sViewsWithIds.put(R.id.laterTv, 6);
        sViewsWithIds.put(R.id.registerClaimTv, 7);
        sViewsWithIds.put(R.id.bonusLay, 8);
    }

    public DialogWelcomeBonusBindingImpl(View _root) {
        // Nine slots: 1 to 4 are the base's views, 5 to 8 the ids above, and 0 is read as a
        // ConstraintLayout.
        this(_root, mapBindings(null, _root, 9, null, sViewsWithIds));
    }

    private DialogWelcomeBonusBindingImpl(View _root, Object[] bindings) {
        // Slot 1 goes to the base as the image view, slot 4 as the text view and slots 2 and 3 as
        // the frames; the setTag calls below read those base fields, so they must follow super.
        super(_root
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
        );

        this.icon.setTag(null);
        this.container.setTag(null);
        this.footer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(_root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets a binding variable by its id; 15 is the click handler.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the flags untouched.
        if (15 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;

        // E.g. a new listener alone gives flags 0x1, and 0x1 & 0x3 = 1, so every view gets it; a
        // null listener is passed through, which clears each view's click callback.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(listener);
            this.container.setOnClickListener(listener);
            this.footer.setOnClickListener(listener);
            this.title.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the constructor's state; 0x2 alone still triggers the listener pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        return false;
    }
}
