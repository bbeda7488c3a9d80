/*
 * Supplies one lazily built drawing object for an elephant card view, chosen by an id fixed at
 * construction. Each invoke switches on that id: 0 to 3 decode a card bitmap from the view's
 * resources, 4 and 5 call the view's paint and path factories, and 6 or any other id builds an
 * animator bound to the view.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.graphics.BitmapFactory;

import com.lanteno.dad.surplus.R;
import kotlin.jvm.functions.Function0;

// 按编号为大象卡片视图提供绘制对象的 Lambda
public final class ElephantBitmapSupplier implements Function0 {
    /**
     * Final, so one instance always yields the same kind of object on every invoke.
     */
    public final int $id$;

    public final ElephantCardView view;

    /**
     * The view is kept so invoke can read its resources or hand it to the factories and animators.
     */
    public ElephantBitmapSupplier(ElephantCardView elephantCardView, int i10) {
        this.$id$ = i10;
        this.view = elephantCardView;
    }

    @Override
    public final Object invoke() {
        ElephantCardView elephantCardView = this.view;
        switch (this.$id$) {
            // Every bitmap case decodes anew on each call, so callers should cache the result.
            case 0:
                int companion = ElephantCardView.INSTANCE;
                return BitmapFactory.decodeResource(elephantCardView.getResources(), R.drawable.ic_elf_card_bottom);
            case 1:
                int companion2 = ElephantCardView.INSTANCE;
                return BitmapFactory.decodeResource(elephantCardView.getResources(), R.drawable.ic_elf_card_win);
            case 2:
                int companion3 = ElephantCardView.INSTANCE;
                return BitmapFactory.decodeResource(elephantCardView.getResources(), R.drawable.ic_elf_card_lose);
            case 3:
                int companion4 = ElephantCardView.INSTANCE;
                return BitmapFactory.decodeResource(elephantCardView.getResources(), R.drawable.ic_elf_card_top);
            case 4:
                return ElephantCardView.createPaint(elephantCardView);
            case 5:
                return ElephantCardView.createPath(elephantCardView);
            case 6:
                int companion5 = ElephantCardView.INSTANCE;
                // Ids 6 and 7 give animators of different kinds for the same view.
                return new ElephantCardAnimator(elephantCardView, 0);
            // Any unmatched id, including negatives or values above 7, gets the kind-1 animator.
            default:
                int companion6 = ElephantCardView.INSTANCE;
                return new ElephantCardAnimator(elephantCardView, 1);
        }
    }
}
