/*
 * LinearLayout params whose width and height fall back to wrap_content when their attribute is
 * missing. Without this fallback, TypedArray.getLayoutDimension with a name throws for an absent
 * layout_width or layout_height.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class LayoutDimensionParams extends LinearLayout.LayoutParams {
    @Override
    public final void setBaseAttributes(TypedArray typedArray, int i, int i2) {
        if (typedArray.hasValue(i)) {
            this.width = typedArray.getLayoutDimension(i, "layout_width");
        } else {
            this.width = -2;
        }
        if (typedArray.hasValue(i2)) {
            this.height = typedArray.getLayoutDimension(i2, "layout_height");
        } else {
            this.height = -2;
        }
    }

    public LayoutDimensionParams(int i, int i2) {
        super(i, i2);
    }

    public LayoutDimensionParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
