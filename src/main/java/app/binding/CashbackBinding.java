/*
 * Abstract data-binding holder for a cashback layout: a progress bar, a reward RecyclerView, an
 * icon, a linear layout and nine text views. The constructor takes the root and then each view in
 * parameter order, keeping them in final public fields. Because many parameters share the TextView
 * type, swapping two arguments at a call site would compile but wire the texts to the wrong
 * fields. The bean and presenter are mutable public fields, and setItemP is left to the subclass.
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
import com.lanteno.dad.surplus.model.data.beans.CashbackBean;

public abstract class CashbackBinding extends ViewDataBinding {
    /**
     * Set directly by callers; nothing in this class refreshes the views when it changes.
     */
    public CashbackBean cashback;
    public ItemPresenter item;
    public final ProgressBar progressBar;
    public final TextView amountText;
    public final TextView titleText;
    public final LinearLayoutCompat infoLayout;
    public final TextView balanceText;
    public final RecyclerView rewardList;
    public final ImageView cashbackIcon;
    public final TextView timeText;
    public final TextView countText;
    public final TextView tipText;
    public final TextView statusText;
    public final TextView ruleText;
    public final TextView hintText;



    public CashbackBinding(View root, ProgressBar progressBar,
                                    TextView amountText, TextView titleText, LinearLayoutCompat infoLayout,
                                    TextView balanceText, RecyclerView rewardList, ImageView cashbackIcon,
                                    TextView timeText, TextView countText, TextView tipText, TextView statusText,
                                    TextView ruleText, TextView hintText) {
        // Null binding component and zero observed local fields; ViewDataBinding keeps the root
        // view passed here.
        super(null, root, 0);
        this.progressBar = progressBar;
        this.amountText = amountText;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.balanceText = balanceText;
        this.rewardList = rewardList;
        this.cashbackIcon = cashbackIcon;
        this.timeText = timeText;
        this.countText = countText;
        this.tipText = tipText;
        this.statusText = statusText;
        this.ruleText = ruleText;
        this.hintText = hintText;
    }

    public abstract void setItemP(ItemPresenter item);
}
