/*
 * Sets one ClickHandler on the icon and title views of a reward dialog. Storing the handler under
 * id 15 sets bit 0x1 and requests a rebind. executeBindings clears the flags under the object's
 * lock, then copies the handler to both views when that bit or the initial bit 0x2 is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import app.binding.ImageTextBinding;
public class InviRewardDialogBindingImpl extends ImageTextBinding {

    /**
     * rewardTv is slot 3 of the four-slot array and is passed on as the third view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardTv, 3);
    }
    // 0x1: listener changed, 0x2: initial bind
    public long dirtyFlags = -1L;

    public InviRewardDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private InviRewardDialogBindingImpl(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        ((QMUIRoundFrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // 0x2 replaces the all-ones starting value, so the first pass applies whatever handler
            // exists then, possibly null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags unchanged.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler listener = this.clickHandler;

        // For example, flags of 0x1 after setVariable or 0x2 after construction both give a
        // non-zero result with 0x3, so the listeners are rewritten. Zero flags skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setOnClickListener(listener);
            this.titleView.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1, which is harmless because 0x2 alone triggers
            // the same branch.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
