/*
 * Binds one trade history row: a TradeHisBean set under variable id 3 fills two text views, and
 * the nested RecyclerView is handed to the base class without being bound here. setVariable stores
 * the bean and sets bit 0x1 of mDirtyFlags, while the constructor and invalidateAll write bit 0x2
 * for a full pass. requestRebind leads to executeBindings, which takes and clears the flags under
 * the object's lock before it touches any view. Either bit within 0x3 rewrites both texts, and no
 * observable field is watched.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.TradeHisBean;

import app.binding.TradeHistoryBinding;
public class ItemClosedHisChildrenBindingImpl extends TradeHistoryBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView dateText;
    private final TextView amountText;
    /**
     * Maps the only id-only view, the nested list, to slot 3 of the four-slot array; slots 0 to 2
     * hold the root and the two text views cast in the constructor.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        sViewsIndexMap.put(R.id.rvClosedItemChildrenContent, 3);
    }

    public long mDirtyFlags = -1;

    public ItemClosedHisChildrenBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsIndexMap));
    }

    private ItemClosedHisChildrenBindingImpl(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dateText = date;
        this.amountText = total;

        ((ConstraintLayout) bindings[0]).setTag(null);
        dateText.setTag(null);
        amountText.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so the first pass writes both texts even before a
            // bean is set, passing null for each.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String tradeHisDate = null;
        String tradeHisTime = null;
        TradeHisBean tradeHistoryBean = mTradeHis;
        // Example: after setVariable(3, bean) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters are read; if no bit is set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tradeHistoryBean != null) {
                // date is filled from transactionCountDesc and total from getTime; both
                // become null when the bean is null.
                tradeHisDate = tradeHistoryBean.transactionCountDesc();
                tradeHisTime = tradeHistoryBean.getTime();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(dateText, tradeHisDate);
            TextBindingAdapter.setText(amountText, tradeHisTime);
        }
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
        boolean variableSet = true;
        if (3 == variableId) {
            mTradeHis = (TradeHisBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
