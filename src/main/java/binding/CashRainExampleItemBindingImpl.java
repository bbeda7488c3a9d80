/*
 * Shows the two descriptions of a CoverPayConfig item in a three-view row. setVariable with id 3
 * stores the item and sets bit 2, while the constructor and invalidateAll set bit 4.
 * executeBindings clears the flags under the object lock and writes both texts when either bit is
 * set. Id 8 is accepted, but setItemP stores nothing, so no presenter is kept.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.text.TextBindingAdapter;
import presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.CoverPayConfig;

import app.binding.CoverPayBinding2;
public class CashRainExampleItemBindingImpl extends CoverPayBinding2 {
    public long dirtyFlags = -1;

    public CashRainExampleItemBindingImpl(@NonNull View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CashRainExampleItemBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root layout, slot 2 the title view and slot 1 the amount view.
        super(view, (LinearLayoutCompat) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        this.amountTv.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoverPayConfig ticketEntryVal = item;
        String l2;
        String tickerEntryTitle = null;
        // Mask 6 covers a new item (2) and the initial pass (4); a null item leaves both texts
        // null.
        if ((6L & flags) != 0) {
            if (ticketEntryVal != null) {
                tickerEntryTitle = ticketEntryVal.tierDes();
                l2 = ticketEntryVal.tierRateDes();
            } else {
                l2 = null;
            }
        } else l2 = null;


        if ((6L & flags) != 0) {
            // titleTv receives tierRateDes and amountTv receives tierDes.
            TextBindingAdapter.setText(this.titleTv, l2);
            TextBindingAdapter.setText(this.amountTv, tickerEntryTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object val) {
        if (8 == id) {
            setItemP((ItemPresenter) val);
        } else if (3 == id) {
            item = (CoverPayConfig) val;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
