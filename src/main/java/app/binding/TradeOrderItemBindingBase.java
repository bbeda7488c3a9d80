/*
 * Abstract data-binding base for a trade order list item, holding its icon, title, amount, status
 * and time views plus the order they show.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder;
import presenter.ItemPresenter;

public abstract class TradeOrderItemBindingBase extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleLabel;
    public final TextView amountLabel;
    public final TextView statusLabel;
    public final TextView timeLabel;
    /**
     * This field is mutable and public, unlike the view fields, which are fixed once the
     * constructor runs.
     */
    public TradeGameOrder order;

    public TradeOrderItemBindingBase(View view, ImageView icon, TextView title, TextView amount, TextView status, TextView time) {
        super(null, view, 0);
        this.iconImage = icon;
        this.titleLabel = title;
        this.amountLabel = amount;
        this.statusLabel = status;
        this.timeLabel = time;
    }

    /**
     * Left to the concrete binding; no presenter field is declared here.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
