/*
 * Holds typed references to the views of a layout with several gradient text views, a confirm
 * button and three constraint sections, plus a bean and a handler for binding. Each of the three
 * sections is reachable under two field names that point at the same view object, so a change made
 * through either name shows on that one view. The bean is supplied through an abstract setter that
 * a concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.model.data.beans.SignInSuccessBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class SignInSuccessBinding extends ViewDataBinding {

    /**
     * No code here writes this field; setSignInSuccessBean is the declared route for supplying the
     * bean, and how it is kept is up to the subclass.
     */
    public SignInSuccessBean signInSuccessBean;
    public ClickHandler clickHandler;
    public final TextView amountText;
    public final GradientTextView gradientAmount;
    public final ConstraintLayout headerLayout;
    /** headerLayout, under the name its callers read. */
    public final ConstraintLayout cashbackLay;
    public final ImageView iconImage;
    public final Button confirmButton;
    public final TextView dateText;
    public final GradientTextView gradientHint;
    public final TextView hintText;
    public final TextView subtitleText;
    public final GradientTextView gradientSubtitle;
    public final ConstraintLayout footerLayout;
    /** footerLayout, under the name its callers read. */
    public final ConstraintLayout rainLay;
    public final RobotTextView robotText;
    public final TextView titleText;
    public final GradientTextView gradientTitle;
    public final ConstraintLayout bonusLayout;
    /** bonusLayout, under the name its callers read. */
    public final ConstraintLayout supportLay;

    public SignInSuccessBinding(View view, TextView amountText, GradientTextView gradientAmount,
                                ConstraintLayout headerLayout, ImageView iconImage, Button confirmButton,
                                TextView dateText, GradientTextView gradientHint, TextView hintText,
                                TextView subtitleText, GradientTextView gradientSubtitle, ConstraintLayout footerLayout,
                                RobotTextView robotText, TextView titleText, GradientTextView gradientTitle,
                                ConstraintLayout bonusLayout
    ) {
        super(null, view, 0);
        this.amountText = amountText;
        this.gradientAmount = gradientAmount;
        this.headerLayout = headerLayout;
        // The alias is copied from the field rather than from the parameter, so this line must
        // stay after the assignment above; both names then hold the same view.
        this.cashbackLay = this.headerLayout;
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
        this.dateText = dateText;
        this.gradientHint = gradientHint;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.gradientSubtitle = gradientSubtitle;
        this.footerLayout = footerLayout;
        // Same pattern: rainLay shares the view already stored in footerLayout, so it must follow
        // that assignment.
        this.rainLay = this.footerLayout;
        this.robotText = robotText;
        this.titleText = titleText;
        this.gradientTitle = gradientTitle;
        this.bonusLayout = bonusLayout;
        // Same pattern again: supportLay is read from bonusLayout after it is set, so both names
        // hold the same view.
        this.supportLay = this.bonusLayout;
    }

    public abstract void setSignInSuccessBean(SignInSuccessBean signInSuccessBean);
}
