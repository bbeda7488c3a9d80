/*
 * Reacts to a ViewPager page selection for one of two owners chosen by the selector. With 0, it
 * tells a MainActivity the page changed. Otherwise, it treats the target as a HomeFragment,
 * records the page and requests that page's popup.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.fragment.HomeFragment;
import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final int selector;
    /**
     * Typed as Object and cast in onPageSelected, so it must be a MainActivity for selector 0 and
     * a HomeFragment for any other value.
     */
    public final Object target;

    public PageChangeListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (selector) {
            case 0: {
                int shuffleMode = BaseActivity.DEFAULT_INT;
                ((MainActivity) target).onPageChanged(false, false);
                break;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) target;
                // Popup ids are one-based while pages are zero-based: selecting page 0 requests
                // popup 1, and page 2 requests popup 3.
                homeFragment.popupId = position + 1;
                homeFragment.getViewModel().requestPopup(homeFragment.popupId);
                homeFragment.bottomIndex = position;
                break;
            }
        }
    }
}
