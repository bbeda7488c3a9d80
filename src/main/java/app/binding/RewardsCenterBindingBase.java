/*
 * Abstract view binding for a rewards center layout. The constructor stores the root, icon, Lottie
 * animation view, title text and container, and gives root, titleView and container a second final
 * name each.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
public abstract class RewardsCenterBindingBase extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.FrameLayout container;
    /** container, under the name its callers read. */
    public final android.widget.FrameLayout centerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /** root, under the name its callers read. */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    /** titleView, under the name its callers read. */
    public final android.widget.TextView rewardsAmountTv;
    /**
     * The constructor leaves this null until a caller sets it.
     */
    public com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler;

    public RewardsCenterBindingBase(View view,
        androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView icon, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView titleView, android.widget.FrameLayout container) {
        // No binding component and zero observed local fields are passed, so the base class
        // watches no observable data for this layout.
        super(null, view, 0);
            this.root = root;
            this.rootLayout = this.root;
            this.icon = icon;
            this.lottieView = lottieView;
            this.titleView = titleView;
            this.rewardsAmountTv = this.titleView;
            this.container = container;
            this.centerLayout = this.container;
    }

}
