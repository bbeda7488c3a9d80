/*
 * ViewPager that ignores touch, so pages change only from code. setCurrentItem posts a
 * ViewPagerItemTask, while setCurrentItemInstant jumps straight to a page without animation.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import tasks.ViewPagerItemTask;

public class ScrollControllableViewPager extends ViewPager
{

    public ScrollControllableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev)
    {
        return false;
    }

    public ScrollControllableViewPager(Context context) {
        super(context);
    }

    public static void setCurrentItemInstant(ScrollControllableViewPager pager, int index) {
        pager.superSetCurrentItem(index, false);
    }

    // Page changes are posted and applied without smooth scrolling
    @Override
    public void setCurrentItem(int index) {
        // Because the change is posted, getCurrentItem still returns the old page right after this
        // call; the two-argument setCurrentItem is not overridden and acts immediately.
        post(new ViewPagerItemTask(this, index, 3));
    }

    private void superSetCurrentItem(int index, boolean smoothScroll) {
        super.setCurrentItem(index, smoothScroll);
    }
}
