/*
 * Brackets the ExpandableTextView animation. At start it sets the text to the collapsed alpha,
 * matching ExpandAnimation's value at f = 0. At the end it clears the animation, resets the
 * animating flag, and reports the new state to the optional listener.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.view.animation.Animation;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    public final ExpandableTextView textView;

    public ExpandAnimationListener(ExpandableTextView expandableTextView) {
        this.textView = expandableTextView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ExpandableTextView expandableTextView = this.textView;
        expandableTextView.clearAnimation();
        // animating is reset only after the animation has been cleared from the view.
        expandableTextView.animating = false;
        ExpandStateListener expandStateListener = expandableTextView.listener;
        if (expandStateListener != null) {
            // The listener receives whether the text is now expanded.
            expandStateListener.onExpandStateChanged(expandableTextView.textView, !expandableTextView.collapsed);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ExpandableTextView expandableTextView = this.textView;
        expandableTextView.textView.setAlpha(expandableTextView.collapsedAlpha);
    }
}
