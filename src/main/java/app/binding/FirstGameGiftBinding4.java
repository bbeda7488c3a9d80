/*
 * Keeps references to the views of one gift entry: an icon, a name, an arrow, a price and a
 * LineTextView for the original price. It also holds a gift bean and a click handler that callers
 * assign.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.flip.LineTextView;

public abstract class FirstGameGiftBinding4 extends ViewDataBinding {

    public final ImageView iconView;

    /**
     * The constructor sets neither this bean nor the handler below, so both start null.
     */
    public FirstGameGiftBean mGiftBean;

    public final TextView nameTv;

    public final ImageView arrowIcon;

    public ClickHandler mListener;

    public final TextView priceTv;

    public final LineTextView originalPriceTv;

    public FirstGameGiftBinding4(View root, ImageView iconView, TextView nameTv, ImageView arrowIcon, TextView priceTv, LineTextView originalPriceTv) {
        super(null, root, 0);
        this.iconView = iconView;
        this.nameTv = nameTv;
        this.arrowIcon = arrowIcon;
        this.priceTv = priceTv;
        this.originalPriceTv = originalPriceTv;
    }

}
