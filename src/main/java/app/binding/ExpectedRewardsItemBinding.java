/*
 * Stores the four text views of an expected-rewards row (title, amount, date and status) in final
 * fields, and keeps the ExpectedDepositRewards being shown in the public rewards field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.ExpectedDepositRewards;

import presenter.ItemPresenter;

import androidx.databinding.ViewDataBinding;
public abstract class ExpectedRewardsItemBinding extends ViewDataBinding {


    public abstract void setItemP(ItemPresenter itemPresenter);


    public ExpectedDepositRewards rewards;


    public ExpectedRewardsItemBinding(View _root
        , TextView titleTv, TextView amountTv, TextView dateTv, TextView statusTv
    ) {
        // No binding component and zero observed local fields are passed, so this class does not
        // watch changes to rewards.
        super(null, _root, 0);
        this.titleTv = titleTv;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.statusTv = statusTv;
    }


    public final TextView titleTv;


    public final TextView amountTv;


    public final TextView dateTv;


    public final TextView statusTv;


}
