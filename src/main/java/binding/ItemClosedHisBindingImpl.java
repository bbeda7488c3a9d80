/*
 * Binds one closed trade order to a clickable list row. setVariable stores the order (bit 1) or
 * the presenter (bit 2), and the constructor and invalidateAll set bit 4. executeBindings takes
 * and clears the bits under a lock. Bit 4 attaches the click listener to the root layout, and bit
 * 1 or 4 rewrites the five texts, their icons and the price colour from the order. A tap runs
 * onClick, which reads the presenter and order fields at that moment, so a new presenter needs no
 * view update.
 */
package binding;

import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder;
import resources.ResourceDrawables;
import app.text.TextBindingAdapter;
import app.binding.TradeOrderBinding;
public class ItemClosedHisBindingImpl extends TradeOrderBinding implements ClickCallback {

    /**
     * Created with source id 1 and attached to the root only on a full rebind; it calls back into
     * onClick.
     */
    public final ClickListener clickListener;

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public ItemClosedHisBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, null));
    }

    private ItemClosedHisBindingImpl(View view, Object[] views) {
        // mapBindings gathered six views: slot 0 is the root layout, and slots 1 to 5 are the text
        // views passed to the base class.
        super(view, (TextView) views[4], (TextView) views[5], (TextView) views[2], (TextView) views[3], (TextView) views[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        root = constraintLayout;
        constraintLayout.setTag(null);
        gameNameText.setTag(null);
        priceText.setTag(null);
        statusText.setTag(null);
        timeText.setTag(null);
        amountText.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 4 is set, so the first pass both attaches the click listener and fills the
            // texts, using defaults when no order is set.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The fields are copied to locals first. A null presenter makes the tap do nothing, while
        // a null order is still passed on.
        ItemPresenter itemPresenter = presenter;
        TradeGameOrder tradeGameOrder = order;
        if (itemPresenter != null) {
            itemPresenter.onItemClick(view, tradeGameOrder);
        }
    }

    @Override
    public final void executeBindings() {
        int zero;
        String settlementDesc;
        String bettingDesc;
        String rechargeDesc;
        String rateDesc;
        String settlementMinuteValue;
        int status;
        String marketNameText;
        Drawable bettingIcon;
        Drawable rechargeIconValue;
        int rechargeColor;
        long flags;
        Drawable trendIcon;
        Drawable rechargeIcon;
        boolean diamondAccount;
        synchronized (this) {
            // Reading and clearing the bits together under the lock keeps any change made during
            // binding for another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int upDownValue = 0;
        String marketNameValue = null;
        TradeGameOrder tradeGameOrder = order;
        // This is bit 1 (order) or bit 4 (full rebind). The presenter bit 2 alone leaves it zero,
        // so a presenter change writes no view.
        long orderFlags = 5 & flags;
        if (orderFlags != 0) {
            if (tradeGameOrder != null) {
                bettingDesc = tradeGameOrder.bettingAmountDesc();
                rechargeDesc = tradeGameOrder.rechargeAmountDesc();
                int upDown = tradeGameOrder.getUpDown();
                String settlementMinuteDesc = tradeGameOrder.settlementMinuteDesc();
                status = tradeGameOrder.getStatus();
                rateDesc = tradeGameOrder.rateDesc();
                String marketName = tradeGameOrder.getMarketName();
                boolean isDiamondAccount = tradeGameOrder.isDiamondAccount();
                upDownValue = upDown;
                settlementMinuteValue = settlementMinuteDesc;
                marketNameValue = marketName;
                diamondAccount = isDiamondAccount;
            } else {
                // A null order gives status 0, upDown 0 and a non-diamond account, so the row
                // shows the coin icons, the down arrow, the red price colour and null texts.
                settlementMinuteValue = null;
                status = 0;
                bettingDesc = null;
                rechargeDesc = null;
                rateDesc = null;
                diamondAccount = false;
            }
            if (orderFlags != 0) {
                // These branch bits go only into the local copy, after orderFlags was taken, and
                // none of them is bit 4, so they do not alter the later tests.
                flags |= diamondAccount ? 1040L : 520L;
            }
            boolean trendDown = upDownValue == 0;
            // Only status 2 gives trend_green for the price text; status 1 or 3, for example,
            // gives trend_red. Likewise, only upDown 0 gives the down arrow.
            boolean trendGreen = status == 2;
            Drawable bettingIconValue = ResourceDrawables.getDrawable(gameNameText.getContext(), diamondAccount ? R.drawable.ic_tade_diamond_small : R.drawable.ic_me_coin);
            // The recharge icon follows the account type just as the betting icon does, but it is
            // loaded through the price view's context.
            if (diamondAccount) {
                rechargeIconValue = ResourceDrawables.getDrawable(priceText.getContext(), R.drawable.ic_tade_diamond_small);
            } else {
                rechargeIconValue = ResourceDrawables.getDrawable(priceText.getContext(), R.drawable.ic_me_coin);
            }
            if ((flags & 5) != 0) {
                flags |= trendDown ? 64L : 32L;
            }
            if ((flags & 5) != 0) {
                flags |= trendGreen ? 256L : 128L;
            }
            Drawable trendIconValue = ResourceDrawables.getDrawable(amountText.getContext(), trendDown ? R.drawable.ic_trade_down : R.drawable.ic_trade_up);
            rechargeColor = getColorFromResource(priceText, trendGreen ? R.color.trend_green : R.color.trend_red);
            settlementDesc = settlementMinuteValue;
            bettingIcon = bettingIconValue;
            marketNameText = marketNameValue;
            trendIcon = trendIconValue;
            rechargeIcon = rechargeIconValue;
            zero = 0;
        } else {
            zero = 0;
            settlementDesc = null;
            bettingDesc = null;
            rechargeDesc = null;
            rateDesc = null;
            bettingIcon = null;
            marketNameText = null;
            rechargeIconValue = null;
            trendIcon = null;
            rechargeIcon = null;
            // zero is 0 on both paths, so the later test against it is the same as orderFlags !=
            // 0.
            rechargeColor = zero;
        }
        boolean rootDirty = (flags & 4) != 0;
        if (rootDirty) {
            // The listener is set on full rebinds only and stays attached across later order or
            // presenter changes.
            root.setOnClickListener(clickListener);
        }
        if (orderFlags != zero) {
            // gameNameText gets the betting amount, and priceText the recharge amount in the trend
            // colour. statusText gets the rate, timeText the settlement minutes, and amountText
            // the market name before the arrow.
            TextBindingAdapter.setDrawableStart(gameNameText, bettingIcon);
            TextBindingAdapter.setText(gameNameText, bettingDesc);
            TextBindingAdapter.setDrawableStart(priceText, rechargeIcon);
            TextBindingAdapter.setText(priceText, rechargeDesc);
            priceText.setTextColor(rechargeColor);
            TextBindingAdapter.setText(statusText, rateDesc);
            TextBindingAdapter.setText(timeText, settlementDesc);
            TextBindingAdapter.setDrawableEnd(amountText, trendIcon);
            TextBindingAdapter.setText(amountText, marketNameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (3 == variableId) {
            order = (TradeGameOrder) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        if (8 != variableId) {
            return false;
        }
        setItemP((ItemPresenter) value);
        return true;
    }

    @Override // app.binding.TradeOrderBinding
    public void setItemP(ItemPresenter itemPresenter) {
        // The presenter is kept for onClick. Bit 2, the notification for id 8 and the rebind
        // request follow, but bit 2 alone writes no view.
        this.presenter = itemPresenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
