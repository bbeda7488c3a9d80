/*
 * Binds one trade order to four text views in a list row. setVariable and invalidateAll set dirty
 * bits and request a rebind, and executeBindings later reads and clears those bits and writes the
 * order's texts and icons. Bit 0x2 marks a new order and bit 0x4 a full rebind; either one
 * refreshes every view, because all of them depend only on the order. The presenter variable is
 * accepted, but setItemP keeps nothing.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder;

import presenter.ItemPresenter;
import resources.ResourceDrawables;
import app.text.TextBindingAdapter;
import app.binding.TradeGameOrderBinding;
public class ItemActiveHisBindingImpl extends TradeGameOrderBinding {

    public long dirtyFlags = -1;
    public ItemActiveHisBindingImpl(View root) {
        // mapBindings collects five views: index 0 is the root layout, and indices 1 to 4 are the
        // text views handed to the base constructor.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private ItemActiveHisBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        (this.orderIdTv).setTag(null);
        (this.amountTv).setTag(null);
        (this.statusTv).setTag(null);
        (this.timeTv).setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass fills every view even when no
            // order has been set yet.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a setVariable that arrives
            // during binding sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String countdownStr = null;
        boolean diamond = false;
        java.lang.String rateDesc = null;
        int upDown = 0;
        java.lang.String bettingDesc = null;
        android.graphics.drawable.Drawable tradeOrderItemBindingOrderIdTvAndroidDrawableCoin = null;
        java.lang.String marketName = null;
        com.lanteno.dad.surplus.model.data.beans.TradeGameOrder order = this.order;
        boolean upDown0 = false;
        android.graphics.drawable.Drawable drawableDown = null;

        // 0x6 covers both a new order (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.countdownStr
                    countdownStr = order.getCountdownStr();
                    // read order.rateDesc()
                    rateDesc = order.rateDesc();
                    // read order.bettingAmountDesc()
                    bettingDesc = order.bettingAmountDesc();
                    // read order.marketName
                    marketName = order.getMarketName();
                    // read order.isDiamondAccount()
                    diamond = order.isDiamondAccount();
                    // read order.upDown
                    upDown = order.getUpDown();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= diamond ? 0x40L : 0x20L;
            }
            // The icon is chosen even for a null order; diamond then keeps its default false,
            // which picks the coin icon.
            tradeOrderItemBindingOrderIdTvAndroidDrawableCoin = ResourceDrawables.getDrawable(this.orderIdTv.getContext(), ((diamond) ? (R.drawable.ic_tade_diamond_small) : (R.drawable.ic_me_coin)));
            // Only upDown 0 means down; upDown 1, or any other non-zero value, gives the up arrow.
            upDown0 = (upDown == 0);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= upDown0 ? 0x10L : 0x8L;
            }
            drawableDown = ResourceDrawables.getDrawable(this.timeTv.getContext(), ((upDown0) ? (R.drawable.ic_trade_down) : (R.drawable.ic_trade_up)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // orderIdTv shows the betting amount after the coin or diamond icon, amountTv the
            // rate, statusTv the countdown, and timeTv the market name before the trend arrow.
            TextBindingAdapter.setDrawableStart(this.orderIdTv, tradeOrderItemBindingOrderIdTvAndroidDrawableCoin);
            TextBindingAdapter.setText(this.orderIdTv, bettingDesc);
            TextBindingAdapter.setText(this.amountTv, rateDesc);
            TextBindingAdapter.setText(this.statusTv, countdownStr);
            TextBindingAdapter.setDrawableEnd(this.timeTv, drawableDown);
            TextBindingAdapter.setText(this.timeTv, marketName);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setItemP, which stores nothing, yet the call still returns true. Id 3
        // replaces the order and marks 0x2. Any other id returns false and changes no state.
        if (8 == variableId) {
            (this).setItemP((ItemPresenter) variable);
        }
        else if (3 == variableId) {
            this.order = (TradeGameOrder) variable;
            synchronized (this) {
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
