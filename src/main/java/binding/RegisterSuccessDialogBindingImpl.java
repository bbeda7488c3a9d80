/*
 * Binds a registration-success dialog whose two text views share one click handler, the dialog's
 * only variable. Setting the handler (id 15) ORs bit 0 into mDirtyFlags and requests a rebind,
 * while the constructor and invalidateAll set bit 1. executeBindings copies and clears the flags
 * under the lock and attaches the handler to both views when either bit is set. The three views
 * mapped by id get no bound values here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.RegisterSuccessDialogBinding;
public class RegisterSuccessDialogBindingImpl extends RegisterSuccessDialogBinding {

    /**
     * Maps three ids to slots 3 to 5 of the 6-slot array; slots 0 to 2 hold the root layout and
     * the two clickable text views.
     */
    public static final SparseIntArray sIdsMap =
            new SparseIntArray();

    static {
        sIdsMap.put(R.id.welcomeTv, 3);
        sIdsMap.put(R.id.userAccTv, 4);
        sIdsMap.put(R.id.userPwdTv, 5);
    }

    public long mDirtyFlags = -1L;

    public RegisterSuccessDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, sIdsMap));
    }

    private RegisterSuccessDialogBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1]);
        ((TextView) this.leftView).setTag(null);
        ((TextView) this.rightView).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);

        synchronized (this) {
            // The full-rebind bit makes the first pass attach the handler even if none was set
            // yet, in which case null is passed to setOnClickListener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cast runs on every pass, so a mData that is not a ClickHandler throws here.
        final ClickHandler clickHandler = (ClickHandler) this.mData;
        // 0x3 covers both bits, so either a new handler or a full rebind reattaches it to both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            ((TextView) this.leftView).setOnClickListener(clickHandler);
            ((TextView) this.rightView).setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the flags.
        if (15 == variableId) {
            this.mData = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone, which already covers every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks anything dirty.
        return false;
    }
}
