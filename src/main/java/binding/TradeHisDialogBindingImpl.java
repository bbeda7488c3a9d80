/*
 * Binds one trade order and one click handler into a history dialog's views. The setters
 * setVariable, setOrder and invalidateAll store a value, set a bit in dirtyFlags under the object
 * lock and call requestRebind; executeBindings later takes and clears those bits in one locked
 * step. The order bits drive the text, icon and colour work, and the handler bits drive the two
 * click listeners. Each pass computes every order value from one snapshot, then writes them in a
 * single block, so a view is never left half updated.
 */
package binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.ResourceDrawables;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.TradeHisDialogBinding;
@SuppressWarnings("unchecked")
public class TradeHisDialogBindingImpl extends TradeHisDialogBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView mboundView0;

    /**
     * Title labels with ids only, stored in slots 14 to 20 after the 14 bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1: order, bit 2: click handler, bit 4: initial full rebind
    public long dirtyFlags = -1L;

    static {
        // Each index must be unique and below the slot count of 21 passed to mapBindings, which
        // leaves slots 0 to 13 for the bound views.
        sViewsWithIds.put(R.id.tvRateTitle, 14);
        sViewsWithIds.put(R.id.tvIncomeTitle, 15);
        sViewsWithIds.put(R.id.tvClosedTitle, 16);
        sViewsWithIds.put(R.id.tvOpeningTitle, 17);
        sViewsWithIds.put(R.id.tvClosedPriceTitle, 18);
        sViewsWithIds.put(R.id.tvOpeningTimeTitle, 19);
        sViewsWithIds.put(R.id.tvClosingTimeTitle, 20);
    }

    public TradeHisDialogBindingImpl(View _root) {
        // mapBindings walks the inflated tree once and fills a 21-element array that the private
        // constructor then reads by slot.
        this(_root, mapBindings(null, _root, 21, null, sViewsWithIds));
    }

    private TradeHisDialogBindingImpl(View _root, Object[] bindings) {
        // Each cast must match the view type found in its slot; slot 0 is a LinearLayout and slot
        // 1 a plain View, while slots 2 to 13 are an ImageView followed by eleven TextViews.
        super(null, _root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0]
              , (TextView) bindings[5], (TextView) bindings[9]
              , (TextView) bindings[11], (TextView) bindings[13]
              , (TextView) bindings[7], (TextView) bindings[8]
              , (TextView) bindings[3], (TextView) bindings[10]
              , (TextView) bindings[12], (TextView) bindings[4]
              , (TextView) bindings[6], (View) bindings[1]);
        this.mboundView0 = bettingStatusIcon;
        // Views without bound expressions; cast only to check their types.
        TextView tvClosedPriceTitle = (TextView) bindings[18];
        TextView tvClosedTitle = (TextView) bindings[16];
        TextView tvClosingTimeTitle = (TextView) bindings[20];
        TextView tvIncomeTitle = (TextView) bindings[15];
        TextView tvOpeningTimeTitle = (TextView) bindings[19];
        TextView tvOpeningTitle = (TextView) bindings[17];
        TextView tvRateTitle = (TextView) bindings[14];
        // Clearing the binding tags stops these views from being taken as unbound layout views
        // when the tree is scanned again.
        this.mboundView0.setTag(null);
        this.mboundView0.setTag(null);
        this.bettingAmountView.setTag(null);
        this.closedView.setTag(null);
        this.closingPriceView.setTag(null);
        this.closingTimeView.setTag(null);
        this.dialogBonusView.setTag(null);
        this.dialogIncomeView.setTag(null);
        this.marketNameView.setTag(null);
        this.openingPriceView.setTag(null);
        this.openingTimeView.setTag(null);
        this.rateView.setTag(null);
        this.settlementMinuteView.setTag(null);
        this.viewDetail.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can be found again from
        // that view.
        setRootTag(_root);
        synchronized (this) {
            // Bit 4 forces a full rebind on the first pass; bit 1 is the order and bit 2 the click
            // handler.
            dirtyFlags = 4L;
        }
        // The first pass runs later, through the scheduled rebind, not inside the constructor.
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are copied to locals once, so the whole pass uses one order and one
        // handler even if a setter replaces them meanwhile.
        TradeGameOrder tradeOrder = this.tradeOrder;
        ClickHandler clickHandler = this.clickHandler;
        // Order fields are recomputed only when the order changed or a full rebind is pending.
        long orderDirtyFlags = dirtyFlags & 0x5L;
        // These start at 0 and null because they are only assigned on the order path, yet they are
        // read later under the same 0x5 test.
        int dialogBonusColor = 0;
        Drawable bettingAmountDrawable = null;
        String tradeOrderDialogBonusDesc;
        String tradeOrderDialogIncomeDesc;
        int dialogIncomeColor;
        String closingPriceText;
        Drawable marketNameDrawable;
        String tradeOrderRateDesc;
        String tradeOrderOrderLineTimeDesc;
        String tradeOrderSettlementMinuteDesc;
        String tradeOrderSettlementLineTimeDesc;
        Drawable dialogBonusDrawable;
        String tradeOrderDialogClosedDesc;
        Drawable dialogIncomeDrawable;
        String tradeOrderBettingAmountDesc;
        String tradeOrderMarketName;
        String openingPriceText;
        // Example: an order with status 2, upDown 1 and a diamond account gives tradeOrderUpDown0
        // = 0, so the up icon, green text and the diamond icon on all three amount views.
        if (orderDirtyFlags != 0) {
            double tradeOrderSettlementLinePrice;
            int tradeOrderUpDown;
            double tradeOrderOrderLinePrice;
            boolean tradeOrderIsDiamondAccount;
            int tradeOrderStatus;
            // With no order every text is null, the prices are 0.0, and the flags are false, so
            // the coin icon and the red colour are used.
            if (tradeOrder != null) {
                // Each getter is called once per pass and its result is held in a local for the
                // rest of the method.
                tradeOrderSettlementLinePrice = tradeOrder.getSettlementLinePrice();
                tradeOrderDialogBonusDesc = tradeOrder.dialogBonusDesc();
                tradeOrderUpDown = tradeOrder.getUpDown();
                tradeOrderDialogIncomeDesc = tradeOrder.dialogIncomeDesc();
                tradeOrderRateDesc = tradeOrder.rateDesc();
                tradeOrderMarketName = tradeOrder.getMarketName();
                tradeOrderOrderLineTimeDesc = tradeOrder.orderLineTimeDesc();
                tradeOrderOrderLinePrice = tradeOrder.getOrderLinePrice();
                tradeOrderBettingAmountDesc = tradeOrder.bettingAmountDesc();
                tradeOrderSettlementMinuteDesc = tradeOrder.settlementMinuteDesc();
                tradeOrderStatus = tradeOrder.getStatus();
                tradeOrderDialogClosedDesc = tradeOrder.dialogClosedDesc();
                tradeOrderSettlementLineTimeDesc = tradeOrder.settlementLineTimeDesc();
                tradeOrderIsDiamondAccount = tradeOrder.isDiamondAccount();
            } else {
                tradeOrderIsDiamondAccount = false;
                tradeOrderStatus = 0;
                tradeOrderUpDown = 0;
                tradeOrderDialogIncomeDesc = null;
                tradeOrderRateDesc = null;
                tradeOrderMarketName = null;
                tradeOrderOrderLineTimeDesc = null;
                tradeOrderBettingAmountDesc = null;
                tradeOrderSettlementMinuteDesc = null;
                tradeOrderDialogClosedDesc = null;
                tradeOrderSettlementLineTimeDesc = null;
                tradeOrderOrderLinePrice = 0.0;
                tradeOrderDialogBonusDesc = null;
                tradeOrderSettlementLinePrice = 0.0;
            }
            if (orderDirtyFlags != 0) {
                // These high bits only record which branch was taken; they are masked out of every
                // later test and change nothing.
                dirtyFlags |= tradeOrderIsDiamondAccount ? 0x4140L : 0x20A0L;
            }
            // Prices are shown through String.valueOf, so 12.5 displays as "12.5" and a whole 3
            // displays as "3.0".
            closingPriceText = String.valueOf(tradeOrderSettlementLinePrice);
            // Holds 1 when upDown is 0 and 0 otherwise; it picks both the extra flag bit and the
            // trend icon below.
            int tradeOrderUpDown0;
            // An upDown of 0 picks the down-trend icon; any other value picks the up icon.
            if (tradeOrderUpDown == 0) {
                tradeOrderUpDown0 = 1;
            } else {
                tradeOrderUpDown0 = 0;
            }
            openingPriceText = String.valueOf(tradeOrderOrderLinePrice);
            // Holds 1 only for status 2; both colours are chosen from it.
            int tradeOrderStatus2 = 0;
            // Only status 2 shows green for bonus and income; every other status, including 0,
            // shows red.
            if (tradeOrderStatus == 2) {
                tradeOrderStatus2 = 1;
            }
            // Diamond accounts show the diamond icon on income, bonus and betting amount; all
            // others show the coin.
            dialogIncomeDrawable = ResourceDrawables.getDrawable(this.dialogIncomeView.getContext(),
                    tradeOrderIsDiamondAccount ? R.drawable.ic_tade_diamond_small : R.drawable.ic_me_coin);
            dialogBonusDrawable = ResourceDrawables.getDrawable(this.dialogBonusView.getContext(),
                    tradeOrderIsDiamondAccount ? R.drawable.ic_tade_diamond_small : R.drawable.ic_me_coin);
            Context bettingAmountContext;
            int bettingAmountIconRes;
            if (tradeOrderIsDiamondAccount) {
                bettingAmountContext = this.bettingAmountView.getContext();
                bettingAmountIconRes = R.drawable.ic_tade_diamond_small;
            } else {
                bettingAmountContext = this.bettingAmountView.getContext();
                bettingAmountIconRes = R.drawable.ic_me_coin;
            }
            bettingAmountDrawable = ResourceDrawables.getDrawable(bettingAmountContext, bettingAmountIconRes);
            // The bits added here, 0x10 or 0x8 and 0x1400 or 0xA00, lie outside masks 0x5 and 0x6,
            // so the tests that follow give the same result as before.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= tradeOrderUpDown0 != 0 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= tradeOrderStatus2 != 0 ? 0x1400L : 0xA00L;
            }
            Context marketNameContext;
            int trendIconRes;
            if (tradeOrderUpDown0 != 0) {
                marketNameContext = this.marketNameView.getContext();
                trendIconRes = R.drawable.ic_trade_down;
            } else {
                marketNameContext = this.marketNameView.getContext();
                trendIconRes = R.drawable.ic_trade_up;
            }
            // The trend icon is chosen only from upDown, not from status or the account type.
            marketNameDrawable = ResourceDrawables.getDrawable(marketNameContext, trendIconRes);
            if (tradeOrderStatus2 != 0) {
                // getColorFromResource resolves the colour resource against the given view's
                // context.
                dialogBonusColor = getColorFromResource(this.dialogBonusView, R.color.trend_green);
            } else {
                dialogBonusColor = getColorFromResource(this.dialogBonusView, R.color.trend_red);
            }
            // Income and bonus colours always match, since both depend only on status 2.
            dialogIncomeColor = getColorFromResource(this.dialogIncomeView, tradeOrderStatus2 != 0 ? R.color.trend_green : R.color.trend_red);
        } else {
            // When only the handler changed (flags 0x2), these nulls and zeros are never written,
            // because the view block below needs the same 0x5 bits and is skipped.
            dialogIncomeColor = 0;
            tradeOrderMarketName = null;
            openingPriceText = null;
            tradeOrderBettingAmountDesc = null;
            tradeOrderDialogClosedDesc = null;
            closingPriceText = null;
            tradeOrderSettlementLineTimeDesc = null;
            dialogBonusDrawable = null;
            dialogIncomeDrawable = null;
            tradeOrderDialogBonusDesc = null;
            marketNameDrawable = null;
            tradeOrderDialogIncomeDesc = null;
            tradeOrderOrderLineTimeDesc = null;
            tradeOrderRateDesc = null;
            tradeOrderSettlementMinuteDesc = null;
        }

        // The listeners are reattached when the handler changes or on the full rebind, not on an
        // order change.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views get the same handler object; a null handler removes any listener these
            // views had.
            this.mboundView0.setOnClickListener(clickHandler);
            this.viewDetail.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The drawable is set before the text for each view; both come from the same order
            // snapshot.
            TextBindingAdapter.setDrawable(this.bettingAmountView, bettingAmountDrawable);
            TextBindingAdapter.setText(this.bettingAmountView, tradeOrderBettingAmountDesc);
            TextBindingAdapter.setText(this.closedView, tradeOrderDialogClosedDesc);
            TextBindingAdapter.setText(this.closingPriceView, closingPriceText);
            TextBindingAdapter.setText(this.closingTimeView, tradeOrderSettlementLineTimeDesc);
            TextBindingAdapter.setDrawable(this.dialogBonusView, dialogBonusDrawable);
            TextBindingAdapter.setText(this.dialogBonusView, tradeOrderDialogBonusDesc);
            // The colour is applied as a resolved colour int, not a resource id.
            this.dialogBonusView.setTextColor(dialogBonusColor);
            TextBindingAdapter.setDrawable(this.dialogIncomeView, dialogIncomeDrawable);
            TextBindingAdapter.setText(this.dialogIncomeView, tradeOrderDialogIncomeDesc);
            this.dialogIncomeView.setTextColor(dialogIncomeColor);
            // The market name gets its icon through setDrawableStart, unlike the three amount
            // views.
            TextBindingAdapter.setDrawableStart(this.marketNameView, marketNameDrawable);
            TextBindingAdapter.setText(this.marketNameView, tradeOrderMarketName);
            TextBindingAdapter.setText(this.openingPriceView, openingPriceText);
            TextBindingAdapter.setText(this.openingTimeView, tradeOrderOrderLineTimeDesc);
            TextBindingAdapter.setText(this.rateView, tradeOrderRateDesc);
            TextBindingAdapter.setText(this.settlementMinuteView, tradeOrderSettlementMinuteDesc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the bit 4 that the constructor and
            // invalidateAll leave until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only ids 3 and 15 are taken; any other id returns false and leaves the flags unchanged.
        if (3 == variableId) {
            // Id 3 goes through setOrder, so both paths set bit 1 and notify the same property.
            setOrder((TradeGameOrder) variable);
            return true;
        }
        if (15 == variableId) {
            // The handler field is stored before the flag is set, so the pass that the flag
            // triggers reads the new handler.
            this.clickHandler = (ClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setOrder(TradeGameOrder order) {
        // A null order is allowed; the next pass then writes null text, "0.0" prices, the coin
        // icon, the down-trend icon and red colours.
        this.tradeOrder = order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
