/*
 * Animates an ExpandableTextView between two heights by linear interpolation. Each frame sets the
 * inner text's max height and the content view's layout height, and fades the text from its
 * collapsed alpha toward full opacity.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    public final int endHeight;
    public final ExpandableTextView expandedView;
    public final int startHeight;
    public final ExpandableTextView contentView;

    public ExpandAnimation(ExpandableTextView expandedView, ExpandableTextView contentView, int i, int i2) {
        this.expandedView = expandedView;
        this.contentView = contentView;
        this.startHeight = i;
        this.endHeight = i2;
        setDuration(expandedView.animDuration);
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // height = start + (end - start) * f, truncated by the int cast. For example, from 200 to
        // 500 at f = 0.5 gives 350.
        int height = (int) (((this.endHeight - this.startHeight) * f) + this.startHeight);
        ExpandableTextView expandableTextView = this.expandedView;
        // collapseOffset, stored by ExpandableHeightTask, is taken off so the text gets only the
        // height the rest of the view leaves.
        expandableTextView.textView.setMaxHeight(height - expandableTextView.collapseOffset);
        // When collapsedAlpha is exactly 1 the alpha is left alone. Otherwise it rises linearly
        // from collapsedAlpha at f = 0 to 1 at f = 1.
        if (Float.compare(expandableTextView.collapsedAlpha, 1.0f) != 0) {
            expandableTextView.textView.setAlpha(((f * (1.0f - expandableTextView.collapsedAlpha)) + expandableTextView.collapsedAlpha));
        }
        ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        layoutParams.height = height;
        this.contentView.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
