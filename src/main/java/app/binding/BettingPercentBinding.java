/*
 * Carries one betting-percent item's title text view, set at construction, plus a bean and
 * presenter left public for callers to assign.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.BettingPercent;

public abstract class BettingPercentBinding extends ViewDataBinding {

    public BettingPercent bettingPercent;
    public ItemPresenter itemPresenter;
    public final TextView titleTv;


    /**
     * A concrete subclass decides how the presenter is stored and used.
     */
    public abstract void setItemP(ItemPresenter presenter);

    public BettingPercentBinding(View root, TextView textView) {
        super(null, root, 0);
        this.titleTv = textView;
    }
}
