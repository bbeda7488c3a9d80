/*
 * Builds a rotation animator for one of two images on the scratchcards home screen: action 0
 * targets image1 and any other code targets image2.
 */
package com.aldatra.surplus.ui.activity;

import android.animation.ObjectAnimator;

import app.binding.ScratchPerPriceBinding;
import kotlin.jvm.functions.Function0;

public final class RotationAnimatorSupplier implements Function0 {
    public final ScratchcardsHomeActivity activity;
    public final int action;

    public RotationAnimatorSupplier(ScratchcardsHomeActivity scratchcardsHomeActivity, int i) {
        this.action = i;
        this.activity = scratchcardsHomeActivity;
    }

    @Override
    public final Object invoke() {
        ScratchcardsHomeActivity scratchcardsHomeActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = ScratchcardsHomeActivity.DEFAULT_INDEX;
                ScratchPerPriceBinding scratchPerPriceBinding = (ScratchPerPriceBinding) scratchcardsHomeActivity.binding;
                // Turns the view from 0 to 180 degrees over 200 ms. The animator is returned
                // unstarted, and its target is null when the binding is null.
                ObjectAnimator duration = ObjectAnimator.ofFloat(scratchPerPriceBinding != null ? scratchPerPriceBinding.image1 : null, "rotation", 0.0f, 180.0f).setDuration(200L);
                return duration;
            default:
                int i2 = ScratchcardsHomeActivity.DEFAULT_INDEX;
                ScratchPerPriceBinding scratchPerPriceBinding2 = (ScratchPerPriceBinding) scratchcardsHomeActivity.binding;
                // Same animation as action 0, applied to image2.
                ObjectAnimator duration2 = ObjectAnimator.ofFloat(scratchPerPriceBinding2 != null ? scratchPerPriceBinding2.image2 : null, "rotation", 0.0f, 180.0f).setDuration(200L);
                return duration2;
        }
    }
}
