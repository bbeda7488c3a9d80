/*
 * Holds the views of a home info banner: a recycler list, an action row, an icon, a footer, a
 * ticker and a value text. The static inflate method builds the layout and returns it as this
 * type, and the constructor stores the views it is given. It has no data variables.
 */
package app.binding;

import com.lanteno.dad.surplus.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.robinhood.ticker.TickerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
     public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
     public final android.widget.ImageView iconView;
     public final android.widget.LinearLayout footerLayout;
     public final com.robinhood.ticker.TickerView tickerView;
     public final com.lanteno.dad.surplus.ui.widget.RubikTextView valueView;

    static {
        // DEFAULT_VALUE is a blank final, so this static block must assign it exactly once, when
        // the class loads.
        DEFAULT_VALUE = 0;
    }

  public RecyclerListBinding(android.view.View root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.LinearLayoutCompat actionLayout, android.widget.ImageView iconView
        , android.widget.LinearLayout footerLayout, com.robinhood.ticker.TickerView tickerView
        , com.lanteno.dad.surplus.ui.widget.RubikTextView valueView
    ) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.tickerView = tickerView;
        this.valueView = valueView;
                }

    /** Inflates the item_home_info_banner layout and binds it, as DataBindingUtil.inflate does. */
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type of inflateInternal is inferred from this method's return type, so the
        // layout must be bound by this class or a subclass. No binding component is passed, and
        // attachToRoot set to true adds the inflated view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_info_banner, root, attachToRoot, null);
    }
}
