/*
 * Routes Animation callbacks to one owner, chosen by the kind code given at construction: 0 a
 * TradeGameActivity, 1 a WithdrawProActivity, 3 a MarqueeView, and any other value except 2 a
 * MarqueeDrawableView. The target is cast to the type its kind expects, so a mismatched pair
 * throws ClassCastException on the first callback. For kind 1, start shows the mask and end hides
 * it and flips maskShown, so start and end must alternate. For the two marquee kinds, start sets a
 * busy flag and cancels the animation if the flag is already set, and end clears the flag after
 * advancing to the next item.
 */
package com.aldatra.surplus.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.lanteno.dad.surplus.ui.widget.AssetsSelectDialog;
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeDrawableView;
import com.lanteno.dad.surplus.utils.AppUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import app.binding.MineFragmentBinding;

import marquee.MarqueeItem;

public final class AnimationListenerDispatcher implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    /**
     * kind selects the switch branch in every callback and must match the runtime type of target.
     */
    public AnimationListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void tradeGameRepeated(Animation animation) {
    }

    private final void withdrawRepeated(Animation animation) {
    }

    private final void hostRepeated(Animation animation) {
    }

    private final void marqueeRepeated(Animation animation) {
    }

    private final void marqueeDrawableRepeated(Animation animation) {
    }

    private final void tradeGameStarted(Animation animation) {
    }

    private final void hostStarted(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                TradeGameActivity tradeGameActivity = (TradeGameActivity) obj;
                // Once the animation ends, the expanded flag follows whether the assets dialog is
                // still showing; reading the Kotlin Lazy builds the dialog if it was never
                // created.
                tradeGameActivity.assetsListExpanded = ((AssetsSelectDialog) tradeGameActivity.assetsDialogLazy.getValue()).isShowing();
                return;
            case 1:
                WithdrawProActivity withdrawProActivity = (WithdrawProActivity) obj;
                // The mask is hidden and made non-clickable only when it was shown, undoing what
                // onAnimationStart did for this kind.
                if (withdrawProActivity.maskShown) {
                    MineFragmentBinding viewBinding = (MineFragmentBinding) withdrawProActivity.binding;
                    if (viewBinding != null) {
                        View maskView = viewBinding.maskView;
                        if (maskView != null) {
                            AppUtils.makeGone(maskView);
                        }
                    }
                    MineFragmentBinding viewBinding2 = (MineFragmentBinding) withdrawProActivity.binding;
                    View view = viewBinding2 != null ? viewBinding2.maskView : null;
                    if (view != null) {
                        view.setClickable(false);
                    }
                }
                // maskShown flips on every end, and nickText follows the old value: wasShown=true
                // hides the mask and sets nickText GONE, while wasShown=false makes nickText
                // VISIBLE.
                boolean wasShown = withdrawProActivity.maskShown;
                withdrawProActivity.maskShown = !wasShown;
                MineFragmentBinding viewBinding3 = (MineFragmentBinding) withdrawProActivity.binding;
                View view2 = viewBinding3 != null ? viewBinding3.nickText : null;
                if (view2 == null) {
                    return;
                }
                view2.setVisibility(wasShown ? View.GONE : View.VISIBLE);
                return;
            case 2:
                // androidx.fragment's own end-of-animation runnable, merged in here by R8; no app
                // code creates this listener with kind 2.
                return;
            case 3:
                MarqueeView marqueeView = (MarqueeView) obj;
                // The index wraps around, e.g. with 3 items index 2 becomes 3 and is reset to 0; m
                // must not be empty, or get(0) fails.
                if (++marqueeView.l >= marqueeView.m.size()) {
                    marqueeView.l = 0;
                }
                View itemView = marqueeView.a((CharSequence) marqueeView.m.get(marqueeView.l));
                // The item view is attached only when it has no parent, since addView throws for a
                // view that already belongs to another parent.
                if (itemView.getParent() == null) {
                    marqueeView.addView(itemView);
                }
                // Clearing n lets the next onAnimationStart run instead of cancelling itself.
                marqueeView.n = false;
                return;
            default:
                MarqueeDrawableView marqueeDrawableView = (MarqueeDrawableView) obj;
                // Same rotation as kind 3, applied to the drawable marquee's items, index and
                // animating flag.
                if (++marqueeDrawableView.index >= marqueeDrawableView.items.size()) {
                    marqueeDrawableView.index = 0;
                }
                View createItemView = marqueeDrawableView.createItemView((MarqueeItem) marqueeDrawableView.items.get(marqueeDrawableView.index));
                if (createItemView.getParent() == null) {
                    marqueeDrawableView.addView(createItemView);
                }
                marqueeDrawableView.animating = false;
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        int i = this.kind;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                WithdrawProActivity withdrawProActivity = (WithdrawProActivity) obj;
                // The mask is shown and made clickable only when it is not already shown; the flag
                // itself flips in onAnimationEnd.
                if (withdrawProActivity.maskShown) {
                    return;
                }
                MineFragmentBinding viewBinding = (MineFragmentBinding) withdrawProActivity.binding;
                if (viewBinding != null) {
                    View maskView = viewBinding.maskView;
                    if (maskView != null) {
                        AppUtils.makeVisible(maskView);
                    }
                }
                MineFragmentBinding viewBinding2 = (MineFragmentBinding) withdrawProActivity.binding;
                View view = viewBinding2 != null ? viewBinding2.maskView : null;
                if (view != null) {
                    view.setClickable(true);
                    return;
                }
                return;
            case 2:
                return;
            case 3:
                MarqueeView marqueeView = (MarqueeView) obj;
                // A start while n is still set, meaning the previous animation has not ended,
                // cancels this animation; n is set to true either way.
                if (marqueeView.n) {
                    animation.cancel();
                }
                marqueeView.n = true;
                return;
            default:
                MarqueeDrawableView marqueeDrawableView = (MarqueeDrawableView) obj;
                // Same guard as kind 3: an overlapping start is cancelled, and animating stays
                // true until onAnimationEnd clears it.
                if (marqueeDrawableView.animating) {
                    animation.cancel();
                }
                marqueeDrawableView.animating = true;
                return;
        }
    }
}
