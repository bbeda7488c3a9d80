/*
 * Binds one trade order row: the order id, amount, status and time text views, fixed at
 * construction, plus an order bean that callers assign.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder;

public abstract class TradeGameOrderBinding extends ViewDataBinding {

    public final TextView amountTv;
    public final TextView orderIdTv;
    public final TextView statusTv;
    public final TextView timeTv;
    public TradeGameOrder order;


    public abstract void setItemP(ItemPresenter presenter);

    /**
     * Argument order matters: the four text views map in turn to orderIdTv, amountTv, statusTv and
     * timeTv.
     */
    public TradeGameOrderBinding(View root, TextView textView, TextView textView2,
                                 TextView textView3, TextView textView4) {
        super(null, root, 0);
        this.orderIdTv = textView;
        this.amountTv = textView2;
        this.statusTv = textView3;
        this.timeTv = textView4;
    }
}
