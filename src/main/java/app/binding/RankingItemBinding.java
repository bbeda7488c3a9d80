/*
 * Abstract data-binding base for a ranking list row that keeps four text views for rank, name,
 * score and amount, plus the root view and a replaceable RankingSummary.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.RankingSummary;

import presenter.ItemPresenter;
public abstract class RankingItemBinding extends ViewDataBinding {
    /** The row's root view, whose background the list alternates. */
    public final View background;
    /**
     * Public and non-final, and the constructor leaves it null, so callers set it after
     * construction.
     */
    public RankingSummary ranking;
    public final TextView rankText;
    public final TextView nameText;
    public final TextView scoreText;
    public final TextView amountText;

    public RankingItemBinding(View view, TextView rankText, TextView nameText, TextView scoreText, TextView amountText) {
        super(null, view, 0);
        // The root passed to the superclass is stored again here, so no separate child view is
        // involved.
        this.background = view;
        this.rankText = rankText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.amountText = amountText;
    }

    /**
     * Abstract, so each concrete binding decides how the presenter is stored and used.
     */
    public abstract void setItemP(ItemPresenter itemP);

}
