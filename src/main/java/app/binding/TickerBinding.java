/*
 * Holds a banner layout's title, list, container and root views and a TickerView for the price,
 * and can inflate that layout itself through the data binding base class.
 */
package app.binding;

import com.lanteno.dad.surplus.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.robinhood.ticker.TickerView;

public abstract class TickerBinding extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;
    public final LinearLayout container;
    public final RecyclerView listView;
    public final LinearLayoutCompat rootLayout;
    public final RubikTextView titleTv;
    public final TickerView priceTicker;

    public TickerBinding(View view, final RubikTextView titleTv, final RecyclerView listView,
                         final LinearLayout container, final TickerView priceTicker,
                         final LinearLayoutCompat rootLayout) {
        super(null, view, 0);
        this.titleTv = titleTv;
        this.listView = listView;
        this.container = container;
        this.priceTicker = priceTicker;
        this.rootLayout = rootLayout;
    }

    /** Inflates the item_deposit_info_banner layout and binds it, as DataBindingUtil.inflate does. */
    public static TickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the base class with a null binding component; the generic result is cast to
        // TickerBinding on return, so if the binding created for this layout is of another type a
        // ClassCastException is thrown here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_info_banner, root, attachToRoot, null);
    }
}
