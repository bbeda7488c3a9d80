/*
 * Holds the trade-history dialog's fourteen views (one under two names), fixed once by the
 * constructor, plus a click handler and an order as writable fields. The order also has the
 * abstract setOrder, through which the implementation receives it; containerLayout is a second
 * name for rootLayout.
 */
package databinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder;

/**
 * Binding of the trade_his_dialog layout: the views its implementation maps.
 */
public abstract class TradeHisDialogBinding extends ViewDataBinding {
    public ClickHandler clickHandler;
    /**
     * Assigning this directly calls no setter; only setOrder reaches the implementation.
     */
    public TradeGameOrder tradeOrder;
    public final ImageView bettingStatusIcon;
    public final LinearLayout rootLayout;
    /** rootLayout, under the name its callers read. */
    public final LinearLayout containerLayout;
    public final TextView bettingAmountView;
    public final TextView closedView;
    public final TextView closingPriceView;
    public final TextView closingTimeView;
    public final TextView dialogBonusView;
    public final TextView dialogIncomeView;
    public final TextView marketNameView;
    public final TextView openingPriceView;
    public final TextView openingTimeView;
    public final TextView rateView;
    public final TextView settlementMinuteView;
    public final View viewDetail;

    /**
     * Ten TextView parameters in a row share one type, so a subclass that swaps two still compiles
     * and shows, for example, an opening price in the closing-price view.
     */
    protected TradeHisDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView bettingStatusIcon, LinearLayout rootLayout, TextView bettingAmountView, TextView closedView, TextView closingPriceView, TextView closingTimeView, TextView dialogBonusView, TextView dialogIncomeView, TextView marketNameView, TextView openingPriceView, TextView openingTimeView, TextView rateView, TextView settlementMinuteView, View viewDetail) {
        super(bindingComponent, root, localFieldCount);
        this.bettingStatusIcon = bettingStatusIcon;
        this.rootLayout = rootLayout;
        // Reads rootLayout, assigned just above, so it must stay after that line, where Java
        // allows reading the blank final. Both names then hold one LinearLayout.
        this.containerLayout = this.rootLayout;
        this.bettingAmountView = bettingAmountView;
        this.closedView = closedView;
        this.closingPriceView = closingPriceView;
        this.closingTimeView = closingTimeView;
        this.dialogBonusView = dialogBonusView;
        this.dialogIncomeView = dialogIncomeView;
        this.marketNameView = marketNameView;
        this.openingPriceView = openingPriceView;
        this.openingTimeView = openingTimeView;
        this.rateView = rateView;
        this.settlementMinuteView = settlementMinuteView;
        this.viewDetail = viewDetail;
    }

    public abstract void setOrder(TradeGameOrder order);
}
