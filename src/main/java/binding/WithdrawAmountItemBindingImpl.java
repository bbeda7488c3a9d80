package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.WithdrawAmountBean;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.WithdrawAmountBaseBinding;
/**
 * Binds one withdraw-amount row: shows the amount, marks the row selected, and sends row clicks to
 * itemPresenter.
 */
public class WithdrawAmountItemBindingImpl extends WithdrawAmountBaseBinding implements ClickCallback {

    /**
     * Slot 2 is mapped, but the private constructor never reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.amountIcon, 2);
        }
    // views
    public final ClickListener clickListener;
    public final LinearLayoutCompat mboundView0;
    // Dirty flag: bit 0 itemPresenter, bit 1 withdrawAmount, bit 2 initial binding.
    public long dirtyFlags = -1L;

    public WithdrawAmountItemBindingImpl(View root) {
        // 3 covers slots 0 to 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private WithdrawAmountItemBindingImpl(View root, Object[] views) {
        super(root,  (TextView) views[1] /* amountView */
        );
        this.amountView.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) views[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        synchronized(this) {
                // Only the initial-binding bit is set, and it falls inside both masks in d(), so
                // the first bind sets the text, the selected state and the listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        }
        else if (3 == variableId) {
            this.withdrawAmount = (WithdrawAmountBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    public void setItemP(ItemPresenter ItemP) {
        this.itemPresenter = ItemP;
        synchronized(this) {
            // Bit 0 is in no mask in d(), so a new presenter refreshes no views. The click handler
            // reads the field when the click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String withdrawAmountAmount = null;
        WithdrawAmountBean withdrawAmount = this.withdrawAmount;
        boolean withdrawAmountSelected = false;

        // 0x6 is bit 1 plus bit 2: the view refreshes on a new withdrawAmount or on the first
        // bind.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean the text is set to null and the row is shown as not selected.
                if (withdrawAmount != null) {
                    // read withdrawAmount.selected
                    withdrawAmountSelected = withdrawAmount.getSelected();
                    // read withdrawAmount.amount
                    withdrawAmountAmount = withdrawAmount.getAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.amountView, withdrawAmountAmount);
            ViewBindingAdapters.setSelectedState(this.mboundView0, withdrawAmountSelected);
        }
        // The listener is attached only on the first bind, because the clickListener field is
        // final.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored because only one source, id 1, exists. withdrawAmount may be null
        // when passed on.
        ItemPresenter itemPresenter = this.itemPresenter;
        WithdrawAmountBean withdrawAmount = this.withdrawAmount;

        if (itemPresenter != null) {

            itemPresenter.onClick(callbackArg_0, withdrawAmount);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
