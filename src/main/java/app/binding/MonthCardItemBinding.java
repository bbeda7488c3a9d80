/*
 * Holds the views of a month card item, the item presenter and the MonthCardBean it displays,
 * while a subclass implements setItemP. The constructor takes sixteen views after the root and
 * stores each one once. buyBtnLay and claimBtnCover point at the same objects as container and
 * avatar, so a change made through either name shows on one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.MonthCardBean;
import com.lanteno.dad.surplus.ui.widget.RajdhaniBoldTextView;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import presenter.ItemPresenter;

public abstract class MonthCardItemBinding extends ViewDataBinding {

    public final LinearLayoutCompat root;
    public final TextView titleText;
    public final ImageView icon;
    public final GradientLinearLayout container;
    /** container, under the name its callers read. */
    public final GradientLinearLayout buyBtnLay;
    public final RajdhaniBoldTextView priceText;
    public final TextView descText;
    public final RoundedImageView avatar;
    /** avatar, under the name its callers read. */
    public final RoundedImageView claimBtnCover;
    public final TextView dayText;
    public final TextView label;
    public final ImageView badge;
    public final QMUIRoundButton buyButton;
    public final QMUIRoundButton renewButton;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView hintText;
    public final RobotTextView statusText;


    /**
     * Both fields start null and are not set here, so any subclass code that reads them must allow
     * for null until they are assigned.
     */
    public ItemPresenter itemPresenter;

    public MonthCardBean monthCard;

    public MonthCardItemBinding(
            View root,
            LinearLayoutCompat root1,
            TextView titleText,
            ImageView icon,
            GradientLinearLayout container,
            RajdhaniBoldTextView priceText,
            TextView descText,
            RoundedImageView avatar,
            TextView dayText,
            TextView label,
            ImageView badge,
            QMUIRoundButton buyButton,
            QMUIRoundButton renewButton,
            TextView leftText,
            TextView rightText,
            TextView hintText,
            RobotTextView statusText
    ) {
        // root is the item view handed to the base class with no binding component and no local
        // fields, while root1 is the LinearLayoutCompat kept in the root field.
        super(null, root, 0);
        this.root = root1;
        this.titleText = titleText;
        this.icon = icon;
        this.container = container;
        this.buyBtnLay = this.container;
        this.priceText = priceText;
        this.descText = descText;
        this.avatar = avatar;
        this.claimBtnCover = this.avatar;
        this.dayText = dayText;
        this.label = label;
        this.badge = badge;
        this.buyButton = buyButton;
        this.renewButton = renewButton;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintText = hintText;
        this.statusText = statusText;
    }

    public abstract void setItemP(ItemPresenter itemP);
}
