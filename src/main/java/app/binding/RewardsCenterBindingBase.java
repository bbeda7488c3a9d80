package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
/**
 * Holds five views of a rewards-center layout and a ClickHandler field. Nothing in this class
 * assigns mPresenter.
 */
public abstract class RewardsCenterBindingBase extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.FrameLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleView;
    public com.lanteno.dad.surplus.ui.base.ClickHandler clickHandler;

    public RewardsCenterBindingBase(View view,
        androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView icon, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView titleView, android.widget.FrameLayout container) {
        super(null, view, 0);
            this.root = root;
            this.icon = icon;
            this.lottieView = lottieView;
            this.titleView = titleView;
            this.container = container;
    }

}
