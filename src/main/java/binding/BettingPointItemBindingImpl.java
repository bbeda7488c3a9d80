/*
 * Binds one selectable percentage entry in a betting list to a single `TextView`. The item sets
 * the view's selected state and text. A `ClickListener` built once with source id 1 calls back
 * into `_internalCallbackOnClick`, which passes the current `BettingPercent` to the
 * `ItemPresenter`. The dirty bits are 0x1 for the presenter, 0x2 for the item and 0x4 for a full
 * pass. `executeBindings` consumes the bits and updates only what they cover.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.BettingPercent;

import app.adapter.ViewBindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.BettingPercentBinding;
public class BettingPointItemBindingImpl extends BettingPercentBinding implements ClickCallback {

    public long dirtyFlags = -1L;
    public final ClickListener mCallback5;

    public BettingPointItemBindingImpl(View view) {
        // The null id map and size 1 leave only slot 0, which is the root `TextView` itself.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private BettingPointItemBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[0]
        );
        titleTv.setTag(null);
        setRootTag(view);
        // The listener is created once; because the callback reads the fields at click time, it
        // never needs to be replaced.
        mCallback5 = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemPresenter itemPresenter = this.itemPresenter;
        BettingPercent bettingPercent = this.bettingPercent;
        if (itemPresenter != null) {
            itemPresenter.onItemClick(callbackArg_0, bettingPercent);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        BettingPercent bettingPercent = this.bettingPercent;
        boolean bettingPercentSelected = false;
        String bettingPercentPercent = null;

        // 0x6 is the item bit or the full-pass bit; a presenter change (0x1) alone redraws
        // nothing, because the presenter is only read on click.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (bettingPercent != null) {
                bettingPercentSelected = bettingPercent.getSelected();
                bettingPercentPercent = bettingPercent.percent();
            }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // A null item clears the selected state and the text.
            ViewBindingAdapters.setSelectedState(this.titleTv, bettingPercentSelected);
            TextBindingAdapter.setText(this.titleTv, bettingPercentPercent);
        }
        // The listener is attached only on a full pass (0x4), such as the first pass after
        // construction or after `invalidateAll`.
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            this.titleTv.setOnClickListener(mCallback5);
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
        // Id 8 is the presenter and id 3 the item; other ids return false with no change.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            bettingPercent = (BettingPercent) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {
        this.itemPresenter = itemP;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-pass bit, which both masks in `executeBindings` accept, so the text,
            // the selection and the listener are all applied again.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
