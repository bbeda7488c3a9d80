/*
 * Builds one of four drawing objects for an ApertureFrameLayout on each invoke, chosen by the id
 * fixed at construction: an inset stroke rectangle, two fading vertical gradients, or an endless
 * animator. Every value is read from the layout's current width, height, stroke width, colors and
 * duration at the moment invoke runs. Before layout, getWidth and getHeight return 0, so the
 * geometry collapses. Each call creates a new object, and nothing is cached here.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.animation.ObjectAnimator;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.animation.LinearInterpolator;

// 按编号为光圈布局提供绘制对象的 Lambda
public final class ApertureValueSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int $id$;

    public final ApertureFrameLayout layout;

    public ApertureValueSupplier(ApertureFrameLayout headBleedableFrameLayout, int i10) {
        this.$id$ = i10;
        this.layout = headBleedableFrameLayout;
    }

    @Override
    public final Object invoke() {
        ApertureFrameLayout headBleedableFrameLayout = this.layout;
        switch (this.$id$) {
            case 0:
                float f10 = headBleedableFrameLayout.strokeWidth;
                // Insets by half the stroke so a stroke centred on the rect edge stays inside the
                // view; width 200 and stroke 4 give left 2 and right 200 + 2 - 4 = 198.
                float f11 = 0.0f + (f10 / 2.0f);
                return new RectF(f11, f11, (headBleedableFrameLayout.getWidth() + f11) - headBleedableFrameLayout.strokeWidth, (headBleedableFrameLayout.getHeight() + f11) - headBleedableFrameLayout.strokeWidth);
            case 1:
                int i10 = ApertureFrameLayout.RANDOM_FLOAT_START;
                // Both points share x = width, so the gradient runs vertically from mid-height to
                // the bottom, fading from transparent to startColor, which is fully reached at 90%
                // and clamped after.
                return new LinearGradient(headBleedableFrameLayout.getWidth() * 1.0f, headBleedableFrameLayout.getHeight() / 2.0f, headBleedableFrameLayout.getWidth() * 1.0f, headBleedableFrameLayout.getHeight() * 1.0f, new int[]{0, headBleedableFrameLayout.startColor}, new float[]{0.0f, 0.9f}, Shader.TileMode.CLAMP);
            case 2:
                int i11 = ApertureFrameLayout.RANDOM_FLOAT_START;
                // Runs vertically from the centre up to the top edge, fading from transparent to
                // endColor, which is fully reached at 90%.
                return new LinearGradient(headBleedableFrameLayout.getWidth() / 2.0f, headBleedableFrameLayout.getHeight() / 2.0f, headBleedableFrameLayout.getWidth() / 2.0f, 0.0f, new int[]{0, headBleedableFrameLayout.endColor}, new float[]{0.0f, 0.9f}, Shader.TileMode.CLAMP);
            default:
                int i12 = ApertureFrameLayout.RANDOM_FLOAT_START;
                // ObjectAnimator drives the layout's currentSpeed property, so the layout needs a
                // matching setter; repeat count -1 is infinite, mode 1 is restart, and the linear
                // interpolator keeps 0 to 360 at a steady rate.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(headBleedableFrameLayout, "currentSpeed", new float[]{0.0f, 360.0f});
                ofFloat.setRepeatCount(-1);
                ofFloat.setRepeatMode(1);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.setDuration(headBleedableFrameLayout.animDuration);
                return ofFloat;
        }
    }
}
