/*
 * Binds a bonus dialog whose one variable, a click handler kept in boundData, becomes the click
 * listener of the left and right views. In dirtyFlags, bit 1 marks a handler change and bit 2 a
 * full rebind. The setter and invalidateAll raise these bits under the object lock and request a
 * rebind. executeBindings takes and clears them in one locked step.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import databinding.VipBonusDialogBinding;
public class VipBonusDialogBindingImpl extends VipBonusDialogBinding {

    /**
     * Slots 3 to 5 hold the title, message and reward views, which have no binding expression. Six
     * slots cover them plus the three bound views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.bonusTitleTv, 3);
        viewIds.put(R.id.bonusMsgTv, 4);
        viewIds.put(R.id.bonusRewardTv, 5);
    }

    public VipBonusDialogBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private VipBonusDialogBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root layout, which gets no field of its own; its tag is cleared directly
        // through the array.
        super(root, (QMUIRoundFrameLayout) bindings[2], (GradientFrameLayout) bindings[1]);
        ((QMUIRoundFrameLayout) this.leftView).setTag(null);
        ((GradientLinearLayout) bindings[0]).setTag(null);
        ((GradientFrameLayout) this.rightView).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 mask (2 & 3 = 2), so the first pass runs the listener
            // branch.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            dirtyFlags1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        // boundData is cast back to ClickHandler. A null value passes the cast and clears both
        // listeners.
        ClickHandler bonusClick = (ClickHandler) this.boundData;
        if ((dirtyFlags1 & 0x3L) != 0) {
            ((QMUIRoundFrameLayout) this.leftView).setOnClickListener(bonusClick);
            ((GradientFrameLayout) this.rightView).setOnClickListener(bonusClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // Id 15 is the click handler; every other id returns false.
            case 15:
                this.boundData = (ClickHandler) value;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                requestRebind();
                return true;
            default:
                return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
