/*
 * Binds one prize-table row, writing a prize bean's tier, show rate and bonus into three text
 * views. setVariable stores the bean and sets bit 0x1, and construction and invalidateAll set 0x2.
 * executeBindings copies and clears the flags under the lock, reads the three bean values and
 * writes them only when one of those bits is set. No observable fields are tracked, so a change
 * inside the same bean object shows only after setVariable or invalidateAll.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ScratchPrizeBean;

import app.text.TextBindingAdapter;
import app.binding.ScratchPrizeBinding;
public class ItemScratchTableBindingImpl extends ScratchPrizeBinding {

    /**
     * Holds layout ids resolved by lookup rather than by binding tag; llTableContent goes to slot
     * 4 of the five-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTableContent, 4);
    }
    // 0x1: prizeBean changed, 0x2: initial bind
    public long dirtyFlags = -1L;
    // views
    public final TextView tierView;
    public final TextView showRateView;
    public final TextView bonusView;

    public ItemScratchTableBindingImpl(View root) {
        // The five slots hold the root at 0, the three text views at 1 to 3 from their binding
        // tags, and the table content at 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemScratchTableBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tierView = (TextView) bindings[1];
        this.tierView.setTag(null);
        this.showRateView = (TextView) bindings[2];
        this.showRateView.setTag(null);
        this.bonusView = (TextView) bindings[3];
        this.bonusView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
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
        if (3 == variableId) {
            this.prizeBean = (ScratchPrizeBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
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
            // Reading and zeroing in one locked step keeps a bit set by a concurrent setVariable
            // for the next pass.
            this.dirtyFlags = 0;
        }
        int prizeBeanTier = 0;
        java.lang.String prizeBeanShowRate = null;
        java.lang.String prizeBeanBonus = null;
        ScratchPrizeBean prizeBean = this.prizeBean;
        java.lang.String prizeBeanTierString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (prizeBean != null) {
                // read prizeBean.showRate
                prizeBeanShowRate = prizeBean.getShowRate();
                // read prizeBean.tier
                prizeBeanTier = prizeBean.getTier();
                // read prizeBean.bonus
                prizeBeanBonus = prizeBean.getBonus();
            }

            // read String.valueOf(prizeBean.tier)
            prizeBeanTierString = java.lang.String.valueOf(prizeBeanTier);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.tierView, prizeBeanTierString);
            TextBindingAdapter.setText(this.showRateView, prizeBeanShowRate);
            TextBindingAdapter.setText(this.bonusView, prizeBeanBonus);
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
