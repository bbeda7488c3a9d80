/*
 * Binds a layout with the same ids as RechargeBelow500DialogBindingImpl plus promotionBonus, which
 * shifts the later slots up by one. It gives SelectableBaseBinding the same seven typed views and
 * follows the same flag scheme: 0x1 for a new click handler and 0x2 for a full rebind.
 * executeBindings reads and clears both bits under the object's lock, then attaches the handler to
 * the icon and title views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.SelectableBaseBinding;
public class RechargeBelow500DialogBindingLandImpl extends SelectableBaseBinding {
    /**
     * Slots 11 to 13 differ from the other binding because promotionBonus takes 11. Slots 0 to 2
     * come from binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.detailLay, 3);
        VIEWS_WITH_IDS.put(R.id.smartPlayer, 4);
        VIEWS_WITH_IDS.put(R.id.onlyAmount, 5);
        VIEWS_WITH_IDS.put(R.id.getAmount, 6);
        VIEWS_WITH_IDS.put(R.id.unlockTips, 7);
        VIEWS_WITH_IDS.put(R.id.promotionImg, 8);
        VIEWS_WITH_IDS.put(R.id.withdrawCountImg, 9);
        VIEWS_WITH_IDS.put(R.id.withdrawAmountImg, 10);
        VIEWS_WITH_IDS.put(R.id.promotionBonus, 11);
        VIEWS_WITH_IDS.put(R.id.privilegeRec, 12);
        VIEWS_WITH_IDS.put(R.id.notShowAgain, 13);
    }

    public long dirtyFlags = -1L;

    public RechargeBelow500DialogBindingLandImpl(View view) {
        // 14 slots, indices 0 to 13.
        this(view, mapBindings(null, view, 14, null, VIEWS_WITH_IDS));
    }

    private RechargeBelow500DialogBindingLandImpl(View view, Object[] bindings) {
        // Here the CheckBox is slot 13 and the RecyclerView is slot 12, one later than in
        // RechargeBelow500DialogBindingImpl.
        super(view,
                (ImageView) bindings[2],
                (GradientTextView) bindings[1],
                (RubikTextView) bindings[6],
                (CheckBox) bindings[13],
                (RubikTextView) bindings[5],
                (RecyclerView) bindings[12],
                (TextView) bindings[4]);
        this.iconIv.setTag(null);
        this.titleTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the -1 initializer with the full-rebind bit, which the first
            // executeBindings pass consumes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set during the pass survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler callback1 = this.callback;
        // Either bit attaches callback1 to both views. For example, after setVariable(15, h) the
        // word holds 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconIv.setOnClickListener(callback1);
            this.titleTv.setOnClickListener(callback1);
        }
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
        // Only id 15 is accepted; any other id returns false and changes nothing. A value that is
        // not a ClickHandler throws ClassCastException.
        if (15 == variableId) {
            this.callback = (ClickHandler) variable;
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
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit and discards a pending 0x1; both bits lead to the same
            // listener code.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }
}
