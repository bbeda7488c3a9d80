/*
 * Holds the trade-confirmation dialog's seven views, fixed by the constructor, and three writable
 * variables: chart data, market and click handler. setMarket and setData forward to the abstract
 * setters, so either name reaches the implementation's handling of the value.
 */
package databinding;

import com.lanteno.dad.surplus.model.data.beans.TradeMarket;
import com.lanteno.dad.surplus.model.data.beans.KLineData;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Binding of the trade_confirm_dialog layout: the views its implementation maps and the variables it binds.
 */
public abstract class TradeConfirmDialogBinding extends ViewDataBinding {
    /**
     * Assigning this or mTradeMarket directly calls no setter. The implementation hears of a new
     * value only through setKLineData, setTradeMarket or the two forwarding methods.
     */
    public KLineData mKLineData;
    public TradeMarket mTradeMarket;
    public final ImageView coinIcon;
    public final TextView investButton;
    public final TextView investText;
    public final TextView oddsText;
    public final TextView priceText;
    public final TextView timeText;
    public final TextView typeTv;
    /**
     * Plain field with no setter in this class.
     */
    public ClickHandler mClickHandler;

    /**
     * Five TextViews share a type, so the compiler does not catch two of them passed in the wrong
     * order.
     */
    protected TradeConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView coinIcon, TextView investButton, TextView investText, TextView oddsText, TextView priceText, TextView timeText, TextView typeTv) {
        super(bindingComponent, root, localFieldCount);
        this.coinIcon = coinIcon;
        this.investButton = investButton;
        this.investText = investText;
        this.oddsText = oddsText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.typeTv = typeTv;
    }

    public abstract void setKLineData(com.lanteno.dad.surplus.model.data.beans.KLineData kLineData);
    public abstract void setTradeMarket(com.lanteno.dad.surplus.model.data.beans.TradeMarket tradeMarket);

    /** The market, as the trade dialog sets it. */
    public void setMarket(com.lanteno.dad.surplus.model.data.beans.TradeMarket market) {
        setTradeMarket(market);
    }

    /** The chart point, as the trade dialog sets it. */
    public void setData(com.lanteno.dad.surplus.model.data.beans.KLineData data) {
        setKLineData(data);
    }
}
