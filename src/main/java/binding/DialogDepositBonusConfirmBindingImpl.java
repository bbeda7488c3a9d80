/*
 * Attaches a single click handler to the dialog's image view and gradient text view. The
 * constructor resolves the views once through mapBindings, clears their tags, sets the full-rebind
 * bit and requests a pass. setVariable with id 15 stores the handler and sets bit 0, and
 * invalidateAll sets bit 1. executeBindings copies and clears the flags under the lock, then
 * re-applies the listeners when either bit was set.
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

import app.binding.ItemCardBinding;
public class DialogDepositBonusConfirmBindingImpl extends ItemCardBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the array that
     * mapBindings fills; slots 3 to 5 come from here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitleTv, 3);
        sViewsWithIds.put(R.id.depositMoreTv, 4);
        sViewsWithIds.put(R.id.refreshCountdown, 5);
    }

    /**
     * Bit 0 marks a new click handler and bit 1 a full rebind; the constructor replaces the
     * starting -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public DialogDepositBonusConfirmBindingImpl(View root) {
        // Six slots are requested, one more than the highest index, 5, read below.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private DialogDepositBonusConfirmBindingImpl(View root, Object[] bindings) {
        // The base binding receives slots 1, 2 and 5, which become imageView, gradientText and the
        // countdown text.
        super(root,
            (ImageView) bindings[1],
            (GradientTextView) bindings[2],
            (TextView) bindings[5]
        );
        // type-checked only, not kept as fields
        TextView depositMoreTv = (TextView) bindings[4];
        // Slots 3 and 4 are only cast, so a layout whose views have other types fails here with
        // ClassCastException.
        TextView dialogTitleTv = (TextView) bindings[3];
        this.imageView.setTag(null);
        GradientConstraintLayout bindingInstance1 = (GradientConstraintLayout) bindings[0];
        bindingInstance1.setTag(null);
        this.gradientText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 1 makes the first executeBindings install listeners even if setVariable is never
            // called; mListener may still be null then, which sets a null listener.
            this.mDirtyFlags = 2L;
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
        // Only id 15 is handled; its value is cast to ClickHandler, so a value of another type
        // throws, and any other id returns false with the flags untouched.
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 15: {
                this.mListener = (ClickHandler) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setVariable that lands while the views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.ui.base.ClickHandler listener = mListener;
        // Mask 0x3 covers both bits: flags 1 after a handler change or 2 after invalidateAll both
        // pass, and 0 skips the listener reset.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(listener);
            this.gradientText.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending bit 0, but mask 0x3 still re-applies
            // the current handler.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field-change callbacks never request a rebind.
        return false;
    }
}
