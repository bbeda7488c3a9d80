/*
 * Binds the check-in success dialog. Its only variable is a ClickHandler under id 15, which
 * becomes the click listener of the label. setVariable marks bit 0 and invalidateAll marks bit 1,
 * each followed by a rebind request. executeBindings clears the flags under the lock and reapplies
 * the listener when either bit is set.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.CheckInSuccessDialogBinding;
public class CheckInSuccessDialogBindingImpl extends CheckInSuccessDialogBinding  {

    // views
    @NonNull
    public final android.widget.TextView label;
    // variables
    @Nullable
    public com.lanteno.dad.surplus.ui.base.ClickHandler mClickHandler;

    public CheckInSuccessDialogBindingImpl(@NonNull View root) {
        // The array has two slots: 0 is the root ConstraintLayout and 1 is the label.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private CheckInSuccessDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // The -1 initializer of mDirtyFlags has already run by this point: Java runs field
                // initializers in textual order right after super returns, wherever the field is
                // declared. This line replaces that value with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mClickHandler = (com.lanteno.dad.surplus.ui.base.ClickHandler) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler = mClickHandler;

        // With mask 0x3, the first pass has flags of 2, and 2 & 3 = 2. A still-null handler is
        // therefore passed to setOnClickListener, which leaves the label with no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setOnClickListener(clickHandler);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
