/*
 * Sets one shared click handler as the listener on three dialog views. The constructor maps the
 * views and calls invalidateAll to queue the first pass, setVariable marks bit 0x1 and requests a
 * rebind, and executeBindings takes and clears the flags, then applies the listeners when either
 * bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import databinding.BindInfoTipsDialogBinding;

/**
 * The bind-info tips: its close icon and the verify-phone and verify-email buttons take the
 * click handler (variable 15). Bits of mDirtyFlags: 0x1 the handler, 0x2 the first pass.
 */
public class BindInfoTipsDialogBindingImpl extends BindInfoTipsDialogBinding {

    /**
     * Slots 1 to 3 come from this map; slot 0 holds the root, cast to FrameLayout below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeDialogImg, 1);
        sViewsWithIds.put(R.id.verifyPhone, 2);
        sViewsWithIds.put(R.id.verifyEmail, 3);
    }

    private final View closeDialogImg;
    private final View verifyPhone;
    private final View verifyEmail;
    private ClickHandler clickHandler;
    /**
     * This all-ones value is replaced with 0x2 by invalidateAll in the constructor before any pass
     * reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BindInfoTipsDialogBindingImpl(View root) {
        // Size 4 covers slots 0 to 3, so a view mapped to a higher slot needs a larger count.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private BindInfoTipsDialogBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        closeDialogImg = (View) bindings[1];
        verifyPhone = (View) bindings[2];
        verifyEmail = (View) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops a pending 0x1, which does no harm because 0x2
            // also passes mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 15) {
            return false;
        }
        // A null handler is accepted, and a value of any other type throws ClassCastException.
        clickHandler = (ClickHandler) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // A handler set during a pass raises 0x1 again, so the next pass picks it up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler removes the listeners, and one handler serves all three views, so it
            // has to branch on the view it receives.
            closeDialogImg.setOnClickListener(clickHandler);
            verifyPhone.setOnClickListener(clickHandler);
            verifyEmail.setOnClickListener(clickHandler);
        }
    }
}
