/*
 * Binds the daily cash claim dialog. One ClickHandler, set under id 15, is attached to both image
 * views, so the handler must tell them apart by the View it receives. setVariable and
 * invalidateAll each OR in their bit and request a rebind. executeBindings reapplies the handler
 * when the swapped-out flags overlap 0x3.
 */
package binding;

import android.view.View;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.ClaimCashDailyDialogBinding;
public class ClaimCashDailyDialogBindingImpl extends ClaimCashDailyDialogBinding {

    // views
    public final android.widget.ImageView ivFirst;
    public final android.widget.ImageView ivSecond;
    // variables
    public ClickHandler mPresenter;
    // Dirty flag: bit 0 presenter, bit 1 initial binding.
    public long mDirtyFlags = -1;

    public ClaimCashDailyDialogBindingImpl(View root) {
        // The array has three slots: 0 is the root FrameLayout, 1 is ivSecond and 2 is ivFirst, so
        // the slots run in reverse of the field names.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ClaimCashDailyDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivFirst = (android.widget.ImageView) bindings[2];
        this.ivSecond = (android.widget.ImageView) bindings[1];
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Replaces the -1 initializer with bit 1, so the first pass sets the handler,
                // which stays null until setVariable runs.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mPresenter = (ClickHandler) variable;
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
        ClickHandler presenter = mPresenter;
        // Either bit triggers the update. For example, after setVariable alone the flags are 1,
        // and 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFirst.setOnClickListener(presenter);
            this.ivSecond.setOnClickListener(presenter);
        }
    }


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
