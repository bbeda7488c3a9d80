/*
 * ConstraintLayout that blocks all touch input to its content whenever one of its direct children
 * has the id rewardView, and otherwise dispatches normally; it never intercepts.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;

public class RewardsContainerLayout extends ConstraintLayout {

    public RewardsContainerLayout(Context context) {
        super(context);
    }

    public RewardsContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardsContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        return false;
    }

    // Consumes all touches while a reward view is attached
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event)
    {
        // Only direct children are scanned, last to first. Returning true reports the event as
        // handled without passing it to any child or running this layout's own touch handling.
        int childCount = getChildCount();
        while(--childCount >= 0)
        {
            View child = getChildAt(childCount);
            if (child.getId() == R.id.rewardView)
            {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
