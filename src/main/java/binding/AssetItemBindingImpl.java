/*
 * Binds a market row: the icon, name, odds and a status icon come from a TradeMarket item, and a
 * tap on the root layout goes to an item presenter. Setting the item marks bit 2, setting the
 * presenter marks bit 1, and construction or invalidateAll marks bit 4. executeBindings refreshes
 * the row on bit 2 or 4 and attaches the click delegate only on bit 4. The presenter is read at
 * tap time in onClick, so bit 1 alone refreshes nothing.
 */
package binding;

import callback.ClickCallback;
import callback.ClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.TradeMarket;
import presenter.ItemPresenter;
import app.binding.MarketItemBindingBase;
public class AssetItemBindingImpl extends MarketItemBindingBase implements ClickCallback {

    // dirty flags: 0x1 presenter, 0x2 item, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final ImageView mboundView4;
    public final ClickListener clickDelegate;

    public AssetItemBindingImpl(View root) {
        // Five slots, indices 0 to 4, with no id map; each view is kept in its own field below.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private AssetItemBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Built once and reused; executeBindings attaches it to the root layout.
        clickDelegate = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ItemPresenter itemClickPresenter = this.itemClickPresenter;
        TradeMarket item = this.item;
        // A null presenter drops the tap; if a presenter is set, the item is passed on even when
        // it is null.
        if (itemClickPresenter != null) {
            itemClickPresenter.onItemClick(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TradeMarket item = this.item;
        String itemOdds = null;
        String itemMarketName = null;
        String itemIcon = null;
        boolean itemStatusEqualsInt1 = false;
        int oddsVisibility = 0;
        int statusIconVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, status stays 0 and the icon, name and odds stay null.
            int itemStatus = 0;
            if (item != null) {
                itemOdds = item.odds();
                itemStatus = item.getStatus();
                itemMarketName = item.getMarketName();
                itemIcon = item.getIcon();
            }

            // Worked values: status 1 enables the name, shows the odds and hides the status icon.
            // Status 0 leaves the name disabled, hides the odds and shows the icon. Any other
            // status, such as 2, shows both with the name disabled.
            itemStatusEqualsInt1 = itemStatus == 1;
            boolean itemStatusEqualsInt0 = itemStatus == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= itemStatusEqualsInt1 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= itemStatusEqualsInt0 ? 0x10L : 0x8L;
            }
            // the icon hides when status is 1, the odds hide when status is 0
            statusIconVisibility = itemStatusEqualsInt1 ? View.GONE : View.VISIBLE;
            oddsVisibility = itemStatusEqualsInt0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on bit 4, so later item or presenter updates keep the same listener.
            this.mboundView0.setOnClickListener(this.clickDelegate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.loadBannerImage(this.mboundView1, itemIcon);
            this.mboundView2.setEnabled(itemStatusEqualsInt1);
            TextBindingAdapter.setText(this.mboundView2, itemMarketName);
            TextBindingAdapter.setText(this.mboundView3, itemOdds);
            this.mboundView3.setVisibility(oddsVisibility);
            this.mboundView4.setVisibility(statusIconVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 4 before the first pass, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 8 goes through setItemP and id 3 stores the item inline. Other ids return false, and
        // a value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            this.item = (TradeMarket) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setItemP(ItemPresenter ItemP) {
        this.itemClickPresenter = ItemP;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone reruns both the item refresh, because mask 0x6 includes it, and the
            // listener attach.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
