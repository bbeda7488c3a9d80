/*
 * Squares off the top corners of the profile gradient layout as soon as an animation starts, by
 * zeroing both top radii and rebuilding the background. The end, cancel and repeat callbacks do
 * nothing, so the corners stay square until something else sets them; AnimatorEventListener with
 * id 1 sets them back to 8dp.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.animation.Animator;

import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

import app.binding.UserProfileBinding;
public final class GradientResetListener implements Animator.AnimatorListener {
    public final UserProfileBinding binding;

    public GradientResetListener(UserProfileBinding userProfileBinding) {
        this.binding = userProfileBinding;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Only the top two radii are zeroed; the builder keeps its other settings.
        GradientLinearLayout gradientLayout = this.binding.gradientLayout;
        gradientLayout.builder.cornerRadiusTopLeft = 0.0f;
        gradientLayout.builder.cornerRadiusTopRight = 0.0f;
        // Setting the radii alone would not change what is drawn. The background has to be rebuilt
        // from the builder.
        gradientLayout.setBackground(gradientLayout.builder.build());
    }
}
