/*
 * Rounded linear layout whose children never receive touches: it intercepts every event, then
 * declines it in onTouchEvent.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RewardsLinearLayout extends QMUIRoundLinearLayout {

    public RewardsLinearLayout(Context context) {
        super(context);
    }

    public RewardsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardsLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        // Returning false for the down event leaves the gesture unconsumed, so it goes back to the
        // parent and this layout receives no later events of that gesture.
        return false;
    }
}
