/*
 * Radio button that, after the normal draw, repositions its left compound drawable. With gravity
 * exactly CENTER, the drawable is placed so that it and the text share the horizontal center;
 * otherwise it is pinned to the left edge.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

public class CenterRadioButton extends RadioButton {

    public CenterRadioButton(Context context) {
        super(context);
    }

    public CenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // When centered, moves the left drawable so that it and the text are centered together
    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        String btnText = getText().toString();
        // A left compound drawable must be set, because its intrinsic size is read without a
        // check.
        int drawableW = drawableLeft.getIntrinsicWidth();
        int drawableH = drawableLeft.getIntrinsicHeight();
        int gravity = getGravity();
        // Only the exact CENTER value matches; CENTER_HORIZONTAL alone, or combined with a
        // vertical gravity, takes the else branch.
        if (gravity == Gravity.CENTER)
        {
            Paint paint = getPaint();
            // The cast applies before halving: width 300, drawable 40 and text 100.5 give
            // (int)159.5 = 159, then 159 / 2 = 79, so the bounds run from 79 to 119.
            int left = (int) (getWidth() - drawableW - paint.measureText(btnText)) / 2;
            int right = left + drawableW;
            drawableLeft.setBounds(left, 0, right, drawableH);
        }
        else
        {
            drawableLeft.setBounds(0, 0, drawableW, drawableH);
        }
    }
}
