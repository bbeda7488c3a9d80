package app.binding;

import android.view.View;
import android.widget.TextView;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.WithdrawAmountBean;

/**
 * Base for withdrawal amount items: one text view plus the bean and the presenter fields.
 */
public abstract class WithdrawAmountBaseBinding extends androidx.databinding.t_2  {

    public WithdrawAmountBean withdrawAmount;
    public ItemPresenter itemPresenter;
    public final TextView amountView;

    public WithdrawAmountBaseBinding(View _root, TextView amountView) {
        super(_root, 0, null);
        this.amountView = amountView;
    }



    /**
     * Subclasses decide whether the presenter triggers a rebind.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
