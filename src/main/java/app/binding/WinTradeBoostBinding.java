/*
 * Abstract data-binding holder for a single item layout. A subclass passes the root view and its
 * child views to the constructor, which keeps them in final fields so callers can reach them
 * without looking them up. Two public variable fields, a presenter and a bean, stay unset here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.WinTradeBoostBean;

public abstract class WinTradeBoostBinding extends ViewDataBinding {
   
    /**
     * Public and mutable, and never assigned in this class; a subclass may fill it through
     * setItemP.
     */
    public ItemPresenter itemPresenter;
    public WinTradeBoostBean winTradeBoost;

    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final TextView tvSubtitle;
    public final TextView tvAmount;
    public final LinearLayoutCompat categoryLayout;
    public final TextView tvLabel;
    public final TextView tvValue;
    public final RecyclerView gameRecycler;
    public final ImageView ivIcon;
    public final TextView tvFootnote;
    public final TextView tvMore;

    public WinTradeBoostBinding(View view, TextView tvTitle, ProgressBar progressBar,
                                 TextView tvSubtitle, TextView tvAmount, LinearLayoutCompat categoryLayout,
                                 TextView tvLabel, TextView tvValue, RecyclerView gameRecycler,
                                 ImageView ivIcon, TextView tvFootnote, TextView tvMore) {
        // Passes a null binding component and zero observed local fields to ViewDataBinding, so
        // this base class tracks no observable fields.
        super(null, view, 0);
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.categoryLayout = categoryLayout;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.gameRecycler = gameRecycler;
        this.ivIcon = ivIcon;
        this.tvFootnote = tvFootnote;
        this.tvMore = tvMore;
    }

    /**
     * Subclasses decide how the given presenter is stored and applied to the views.
     */
    public abstract void setItemP(ItemPresenter ItemPresenter);

}
