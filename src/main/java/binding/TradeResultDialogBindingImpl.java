/*
 * Binds the trade result dialog layout and wires one click handler to three containers.
 * setVariable stores the handler under id 15 and sets bit 0x1, while the constructor and
 * invalidateAll set bit 0x2. executeBindings reads and clears the flags under the lock, then
 * attaches the handler to the single-data, multiple-data and root layouts if either bit was set.
 * No field change is ever observed.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.TradeRecordBindingBase;

/**
 * 交易记录页面
 */
public class TradeResultDialogBindingImpl extends TradeRecordBindingBase {
    /**
     * Slots 3 to 18 are found by view id; slot 0 is the root, and slots 1 and 2 are absent from
     * this map.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        sViewsIndexMap.put(R.id.singleDataLay, 3);
        sViewsIndexMap.put(R.id.typeImage, 4);
        sViewsIndexMap.put(R.id.marketTypeTv, 5);
        sViewsIndexMap.put(R.id.oddsTv, 6);
        sViewsIndexMap.put(R.id.openPriceTv, 7);
        sViewsIndexMap.put(R.id.closePriceTv, 8);
        sViewsIndexMap.put(R.id.openTimeTv, 9);
        sViewsIndexMap.put(R.id.closeTimeTv, 10);
        sViewsIndexMap.put(R.id.statusTv, 11);
        sViewsIndexMap.put(R.id.betAccTypeImg, 12);
        sViewsIndexMap.put(R.id.bettingAmountTv, 13);
        sViewsIndexMap.put(R.id.profitAccTypeImg, 14);
        sViewsIndexMap.put(R.id.profitTv, 15);
        sViewsIndexMap.put(R.id.multipleDataLay, 16);
        sViewsIndexMap.put(R.id.tradeResAccImg, 17);
        sViewsIndexMap.put(R.id.tradeResultRecycler, 18);
    }

    public long mDirtyFlags = -1;


    public TradeResultDialogBindingImpl(View root) {
        // Array size 19 gives slots 0 through 18, one for each view passed to the superclass.
        this(root, mapBindings(null, root, 19, null, sViewsIndexMap));
    }

    private TradeResultDialogBindingImpl(View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slot numbers jump about, e.g. 12,
        // 13, 1, 8.
        super(root, (ImageView) bindings[12], (TextView) bindings[13]
                , (ImageView) bindings[1], (TextView) bindings[8]
                , (TextView) bindings[10], (TextView) bindings[5]
                , (QMUIRoundLinearLayout) bindings[16]
                , (TextView) bindings[6], (TextView) bindings[7]
                , (TextView) bindings[9], (ImageView) bindings[14]
                , (TextView) bindings[15]
                , (QMUIRoundLinearLayout) bindings[3]
                , (TextView) bindings[11], (ImageView) bindings[17]
                , (FrameLayout) bindings[0], (TextView) bindings[2]
                , (RecyclerView) bindings[18], (ImageView) bindings[4]);

        // The three click targets have their tags cleared before the root tag is set.
        singleDataLayout.setTag(null);
        multipleDataLayout.setTag(null);
        rootLayout.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit, so the first pass attaches listeners even if no
            // handler has been set yet, in which case they receive null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed inside the lock so a setVariable racing with this pass adds
        // its bit to the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = mClickHandler;

        // Mask 0x3 accepts either bit: after the constructor the flags are 2 and 2 & 3 = 2, and
        // after setVariable they are at least 1 and 1 & 3 = 1, so in both cases the listeners are
        // reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            singleDataLayout.setOnClickListener(clickHandler);
            multipleDataLayout.setOnClickListener(clickHandler);
            rootLayout.setOnClickListener(clickHandler);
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
        if (15 == variableId) {
            mClickHandler = (ClickHandler) variable;
            synchronized (this) {
                // OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
                mDirtyFlags |= 0x1L;
            }
            // Observers of property 15 are told about the change before the rebind is scheduled.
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the handler variable drives this binding, so no observed field causes a rebind.
        return false;
    }
}
