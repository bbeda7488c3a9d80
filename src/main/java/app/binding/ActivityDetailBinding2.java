/*
 * Holds typed references to the views of an activity-detail layout, plus two mutable variables: a
 * detail bean and an item presenter. Both variables start null. A concrete subclass supplies the
 * presenter setter and does the actual binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import presenter.ItemPresenter;
public abstract class ActivityDetailBinding2 extends ViewDataBinding {

    public ActivityDetailBean activityDetail;
    public ItemPresenter itemPresenter;
    public final TextView titleText;
    public final View topView;
    public final RobotTextView amountText;
    public final View bottomView;
    public final ConstraintLayout contentLayout;

    public ActivityDetailBinding2(View view, TextView titleText, View topView, RobotTextView amountText, View bottomView, ConstraintLayout contentLayout) {
        // Gives ViewDataBinding no binding component and zero observable local fields, so nothing
        // here is tracked for changes.
        super(null, view, 0);
        this.titleText = titleText;
        this.topView = topView;
        this.amountText = amountText;
        this.bottomView = bottomView;
        this.contentLayout = contentLayout;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
