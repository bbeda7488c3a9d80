/*
 * Holds the amount TextView of a withdraw-amount item and leaves subclasses to bind the
 * WithdrawAmountBean and presenter onto it through setItemP.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.WithdrawAmountBean;

import androidx.databinding.ViewDataBinding;
public abstract class WithdrawAmountBaseBinding extends ViewDataBinding  {

    public WithdrawAmountBean withdrawAmount;
    public ItemPresenter itemPresenter;
    public final TextView amountView;

    public WithdrawAmountBaseBinding(View _root, TextView amountView) {
        super(null, _root, 0);
        this.amountView = amountView;
    }



    public abstract void setItemP(ItemPresenter itemP);
}
