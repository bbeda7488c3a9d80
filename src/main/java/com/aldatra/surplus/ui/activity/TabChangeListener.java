/*
 * Serves MainActivity in two roles: as the callback for a permission request that returns a
 * Boolean, and as the listener for bottom tab selection. A granted result asks the view model to
 * fetch push identifiers, while a denial only shows a toast. A tab selection maps the tab id to a
 * ViewPager page, checking login for protected tabs, switches pages only when the target differs
 * from the current one, and records in AppCacheData whether the home tab is selected.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.vm.BaseViewModel;
import com.lanteno.dad.surplus.ui.widget.IdCheckListener;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

import databinding.ActivityMainBinding;
import androidx.activity.result.ActivityResultCallback;

public final class TabChangeListener implements ActivityResultCallback<Boolean>, IdCheckListener {
    public final MainActivity activity;

    public TabChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Boolean obj) {
        // Unboxing throws NullPointerException if the result arrives as null.
        boolean booleanValue = (Boolean) obj;
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_PAGE;
        if (booleanValue) {
            mainActivity.getViewModel().getClass();
            BaseViewModel.fetchPushIdentifiers();
            return;
        }
        mainActivity.showToast("Please grate notification permissions");
    }

    @Override
    public void onSelected(int i) {
        int i2;
        ScrollControllableViewPager scrollControllableViewPager;
        MainActivity mainActivity = this.activity;
        int i3 = MainActivity.DEFAULT_PAGE;
        ActivityMainBinding homeMainBinding = (ActivityMainBinding) mainActivity.binding;
        boolean z = false;
        // A missing binding or pager counts as current page 0, so a later switch to page 0 is
        // skipped.
        if (homeMainBinding == null || (scrollControllableViewPager = homeMainBinding.viewPager) == null) {
            i2 = 0;
        } else {
            i2 = scrollControllableViewPager.getCurrentItem();
        }
        // Map the selected tab id to a page index; pages that need a login fall back.
        int i4 = 1;
        // mainHome gives 0, mainDeposit keeps 1 only when logged in, mainRanking gives 2 without a
        // login check, and mainRecords gives 3 when logged in.
        if (i == R.id.mainHome) {
            i4 = 0;
        } else if (i != R.id.mainDeposit) {
            if (i == R.id.mainRanking) {
                i4 = 2;
            } else if (i != R.id.mainRecords) {
                // Example: for mainActivity a logged-in non-VIP user gets page 2 and a VIP user
                // page 4; a logged-out user, or any unknown tab id, gets page 0.
                i4 = (i == R.id.mainActivity && mainActivity.checkLoggedIn()) ? !mainActivity.isVipUser ? 2 : 4 : 0;
            } else if (mainActivity.checkLoggedIn()) {
                i4 = 3;
            } else {
                i4 = 0;
            }
        } else if (!mainActivity.checkLoggedIn()) {
            i4 = 0;
        }
        // Reselecting the page already shown skips setCurrentItem entirely.
        if (i2 != i4) {
            ActivityMainBinding homeMainBinding2 = (ActivityMainBinding) mainActivity.binding;
            ScrollControllableViewPager scrollControllableViewPager2;
            if (!(homeMainBinding2 == null || (scrollControllableViewPager2 = homeMainBinding2.viewPager) == null)) {
                scrollControllableViewPager2.setCurrentItem(i4);
            }
        }
        AppCacheData appCacheData = AppCacheData.INSTANCE;
        if (i == R.id.mainHome) {
            z = true;
        }
        appCacheData.getClass();
        // Any tab other than mainHome stores false, even one that was redirected to page 0 for
        // lack of a login.
        AppCacheData.isHomeTabSelected = z;
    }
}
