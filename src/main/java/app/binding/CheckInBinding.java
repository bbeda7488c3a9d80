/*
 * Abstract data-binding holder for a check-in item, keeping the title, label, icon, layout and
 * gradient text views plus a public check-in bean; subclasses implement setItemP to attach an item
 * presenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.UserCheckIn;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

import presenter.ItemPresenter;

public abstract class CheckInBinding extends ViewDataBinding {
    public UserCheckIn checkIn;
    public final TextView checkInTitleTv;
    public final ConstraintLayout checkInLayout;
    public final ImageView checkInIcon;
    public final TextView checkInLabelTv;
    public final GradientRubikTextView checkInGradientTv;

    /**
     * Views come in as root, title, layout, icon, label, gradient text. The two TextView
     * parameters sit apart, so passing them swapped would still compile.
     */
    public CheckInBinding(View view, TextView checkInTitleTv, ConstraintLayout checkInLayout, ImageView checkInIcon, TextView checkInLabelTv, GradientRubikTextView checkInGradientTv) {
        super(null, view, 0);
        this.checkInTitleTv = checkInTitleTv;
        this.checkInLayout = checkInLayout;
        this.checkInIcon = checkInIcon;
        this.checkInLabelTv = checkInLabelTv;
        this.checkInGradientTv = checkInGradientTv;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
