/*
 * Holds the text views of a trade game order row, the order shown and a presenter, with an
 * abstract setItemP for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder;

import androidx.databinding.ViewDataBinding;
public abstract class TradeOrderBinding extends ViewDataBinding {
    public TradeOrderBinding(View root, TextView gameName, TextView amount, TextView price, TextView status, TextView time) {
        super(null, root, 0);
        this.gameNameText = gameName;
        this.amountText = amount;
        this.priceText = price;
        this.statusText = status;
        this.timeText = time;
    }
    public abstract void setItemP(ItemPresenter itemP);

    public TradeGameOrder order;

    /**
     * presenter is a public field apart from setItemP; whether the setter writes here is up to the
     * subclass.
     */
    public ItemPresenter presenter;public final TextView gameNameText;
    public final TextView amountText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView timeText;
}
