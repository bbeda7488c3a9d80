/*
 * Holds the views of a new-user activity list item inside gradient layouts: avatar, badge, icon,
 * arrow, and title, value, count and time texts. It also holds the activity bean and an item
 * presenter. Two fields alias others, so code using either name reaches the same view. The
 * presenter goes through the abstract setItemP.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.NewUserActivity;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

public abstract class NewUserActivityBinding2 extends ViewDataBinding {

    // variables
    public NewUserActivity activity;
    public ItemPresenter itemPresenter;
    // views
    public final GradientLinearLayout rootLayout;
    /** rootLayout, under the name its callers read. */
    public final GradientLinearLayout itemLayout;
    public final RoundedImageView avatarImage;
    public final GradientFrameLayout badgeLayout;
    public final View dividerView;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView titleView;
    public final RubikTextView valueView;
    public final GradientLinearLayout actionLayout;
    public final TextView subtitleView;
    public final TextView timeView;
    /** timeView, under the name its callers read. */
    public final TextView tipText;
    public final RubikTextView countView;

    public NewUserActivityBinding2(View root, GradientLinearLayout rootLayout, RoundedImageView avatarImage, GradientFrameLayout badgeLayout, View dividerView, ImageView iconImage, ImageView arrowImage, TextView titleView, RubikTextView valueView, GradientLinearLayout actionLayout, TextView subtitleView, TextView timeView, RubikTextView countView) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        // Same object as rootLayout, not a second view; it reads the field assigned on the line
        // above, so these two lines must keep this order.
        this.itemLayout = this.rootLayout;
        this.avatarImage = avatarImage;
        this.badgeLayout = badgeLayout;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleView = titleView;
        this.valueView = valueView;
        this.actionLayout = actionLayout;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        // Likewise aliases timeView: text set through tipText shows in timeView, and it must
        // follow the assignment above.
        this.tipText = this.timeView;
        this.countView = countView;
    }

    /**
     * Abstract: a concrete subclass stores or applies the presenter, and this class never writes
     * the itemPresenter field.
     */
    public abstract void setItemP(ItemPresenter itemP);
}
