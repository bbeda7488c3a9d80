/*
 * Deferred value factory for a PowerCardView. The kind fixed at construction selects, on each
 * invoke, what is produced: one of four decoded drawable bitmaps, the result of PowerCardView's
 * cache bitmap or cache canvas helper, or a PowerCardAnimator built with 0 or 1.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.graphics.BitmapFactory;

import com.lanteno.dad.surplus.R;

import kotlin.jvm.functions.Function0;

public final class PowerCardImageSupplier implements Function0 {

    public final int kind;

    public final PowerCardView cardView;

    public PowerCardImageSupplier(PowerCardView view,int kin)
    {
        kind = kin;
        cardView = view;
    }

    @Override
    public final Object invoke() {
        final PowerCardView target = cardView;
        // Kinds 0 to 3 decode a new bitmap on every call. Kind 6 passes 0, and every unlisted
        // value, including negatives, passes 1.
        switch (kind) {
            case 0:
                return BitmapFactory.decodeResource(target.getResources(), R.drawable.ic_pow_card_top_cir_low);
            case 1:
                return BitmapFactory.decodeResource(target.getResources(), R.drawable.ic_pow_card_top_bg_low);
            case 2:
                return BitmapFactory.decodeResource(target.getResources(), R.drawable.ic_pow_card_bottom_bg_low);
            case 3:
                return BitmapFactory.decodeResource(target.getResources(), R.drawable.ic_pow_card_bottom_cir);
            case 4:
                return PowerCardView.createCacheBitmap(target);
            case 5:
                return PowerCardView.createCacheCanvas(target);
            case 6:
                return new PowerCardAnimator(target, 0);
            default:
                return new PowerCardAnimator(target, 1);
        }
    }
}
