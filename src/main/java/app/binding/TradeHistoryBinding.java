/*
 * Abstract holder for a trade-history layout, exposing its list, date and total views as fixed
 * fields, plus a bindable trade-history bean for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;

import com.lanteno.dad.surplus.model.data.beans.TradeHisBean;

public abstract class TradeHistoryBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public TradeHisBean mTradeHis;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView date;
    public final android.widget.TextView total;

    public TradeHistoryBinding(View _root
        , androidx.recyclerview.widget.RecyclerView list, android.widget.TextView date, android.widget.TextView total) {
        // The base receives no binding component and a local field count of zero.
        super(null, _root, 0);
        this.list = list;
        this.date = date;
        this.total = total;
    }
}
