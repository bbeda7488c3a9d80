/*
 * Fills a balance-record list row from one record. setVariable stores the record and marks bit
 * 0x1, and the constructor and invalidateAll mark 0x2 for a full rebind. executeBindings takes and
 * clears the bits under a lock and, when either bit is set, writes the four texts, the amount
 * colour and the currency icon. The colour comes from the record's balance type and the icon from
 * its coin type.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import resources.ResourceDrawables;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.BalanceRecordBean;

import app.binding.BalanceRecordItemBinding;
public class ItemBalanceRecordBindingImpl extends BalanceRecordItemBinding {

    /**
     * These views are in the layout but have no binding expression; they take slots 6 to 9 of the
     * ten that mapBindings fills. Slot 0 is the root, and slots 1 to 5 are the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvItemRecordOrderTips, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tvStatusTips, 8);
        sViewsWithIds.put(R.id.tvItemRecordLabel, 9);
    }

    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): initial full rebind
        flags 2-5: branch results of coin type and balance type
    */
    public long mDirtyFlags = -1L;

    public ItemBalanceRecordBindingImpl(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private ItemBalanceRecordBindingImpl(View root, Object[] bindings) {
        super(root
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.icon.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass runs even before a record
            // arrives.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 3 is accepted: it replaces the record, marks 0x1, notifies observers of that id
        // and schedules a rebind.
        if (3 == variableId) {
            this.record = (BalanceRecordBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under the lock lets a record set during binding start
            // another pass.
            mDirtyFlags = 0;
        }
        BalanceRecordBean record = this.record;
        // This is non-zero when the record changed or a full rebind is pending; both cases refresh
        // every view.
        long recordDirty = dirtyFlags & 0x3L;
        int textColor = 0;
        String uRelationOrder = null;
        Drawable coinIcon = null;
        String uTimeDesc;
        String uAmountDesc;
        String uSubject;

        if (recordDirty != 0) {
            int uBalanceType;
            int uCoin;
            if (record != null) {
                uRelationOrder = record.getRelationOrder();
                uTimeDesc = record.timeDesc();
                uBalanceType = record.getBalanceType();
                uAmountDesc = record.amountDesc();
                uCoin = record.getCoin();
                uSubject = record.getSubject();
            } else {
                uBalanceType = 0;
                uCoin = 0;
                uSubject = null;
                uTimeDesc = null;
                uAmountDesc = null;
            }
            // balance type 1 is income, coin type 2 is diamond
            boolean isIncome = uBalanceType == 1;
            boolean isDiamond = uCoin == 2;
            if (recordDirty != 0) {
                dirtyFlags |= isIncome ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isDiamond ? 0x8L : 0x4L;
            }
            // For example, balance type 1 gives color_text_income and type 2 gives color_text_pay.
            // Coin 2 gives the diamond icon and coin 1 the coin icon. The colour is resolved
            // through the title view.
            textColor = getColorFromResource(this.titleText, isIncome ? R.color.color_text_income : R.color.color_text_pay);
            coinIcon = ResourceDrawables.getDrawable(this.icon.getContext(), isDiamond ? R.drawable.ic_drawer_diamond : R.drawable.ic_drawer_coin);
        } else {
            uRelationOrder = null;
            uSubject = null;
            uTimeDesc = null;
            uAmountDesc = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageDrawable(coinIcon);
            // titleText carries the amount description and its colour, statusText the related
            // order, dateText the time, and amountText the subject.
            TextBindingAdapter.setText(this.titleText, uAmountDesc);
            this.titleText.setTextColor(textColor);
            TextBindingAdapter.setText(this.statusText, uRelationOrder);
            TextBindingAdapter.setText(this.dateText, uTimeDesc);
            TextBindingAdapter.setText(this.amountText, uSubject);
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
