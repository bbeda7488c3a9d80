/*
 * Binds a buy-count bean to one count text and forwards clicks on it to an item presenter.
 * setVariable and setItemP store a value, set its dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the parts whose bits are set. The
 * first pass, marked by bit 4, also attaches the click listener, and onClick reads whatever
 * presenter and bean are current.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.adapter.ViewBindingAdapters;

import app.binding.ScratchBuyCountBinding;
/**
 * Flag bits: 1 = item presenter, 2 = buy-count bean, 4 = first pass. Mask 6 = bean | first pass.
 */
public class ScratchBuyCountItemBindingImpl extends ScratchBuyCountBinding implements ClickCallback {
    public long dirtyFlags;
    public final ClickListener clickListener;

    public ScratchBuyCountItemBindingImpl(View root) {
        // The layout has a single tagged view at slot 0, the count text.
        super(root, (TextView) mapBindings(null, root, 1, null, null)[0]);
        // All bits set means hasPendingBindings reports true until the constructor replaces this
        // with the first-pass bit.
        this.dirtyFlags = -1;

        this.countTv.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 4 lies inside mask 6, so the first pass writes the text and selected state even
            // before any bean is set.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        boolean isSelect;
        int count;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // marks fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScratchBuyCountBean scratchBuyCount = this.mScratchBuyCount;
        // countNumber stays null when the bean bit is clear, but it is only used under the same
        // mask.
        String countNumber = null;
        // Example: setting only the presenter gives flags 1, and 1 & 6 is 0, so the text and
        // selection are left alone.
        if ((6 & dirtyFlags) != 0) {
            boolean isSelect2;
            if (scratchBuyCount != null) {
                isSelect2 = scratchBuyCount.getSelected();
                count = scratchBuyCount.getCount();
                isSelect = isSelect2;
            } else {
                isSelect = false;
                // A null bean shows "0" and an unselected state, not an empty text.
                count = 0;
            }
            countNumber = String.valueOf(count);
        } else {
            isSelect = false;
        }
        if ((6 & dirtyFlags) != 0) {
            ViewBindingAdapters.setSelectedState(this.countTv, isSelect);
            TextBindingAdapter.setText(this.countTv, countNumber);
        }
        if ((4 & dirtyFlags) != 0) {
            // The click listener is attached only once; clicks read the presenter and bean at
            // click time.
            this.countTv.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ItemPresenter itemPresenter = this.mItemP;
        ScratchBuyCountBean scratchBuyCount = this.mScratchBuyCount;
        // Without a presenter a click does nothing; with one, the bean is passed even when it is
        // null.
        if (itemPresenter != null) {
            itemPresenter.onItemClick(callbackArg_0, scratchBuyCount);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 3 is the bean and id 8 the presenter; any other id returns false.
            case 3:
                this.mScratchBuyCount = (ScratchBuyCountBean) variable;
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                notifyPropertyChanged(3);
                requestRebind();
                return true;
            case 8:
                setItemP((ItemPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.mItemP = itemP;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The presenter bit 1 is in no mask that executeBindings checks, so this only schedules a
        // pass.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing all bits with 4 still covers mask 6, so the whole view is redrawn and the
            // listener set again.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
