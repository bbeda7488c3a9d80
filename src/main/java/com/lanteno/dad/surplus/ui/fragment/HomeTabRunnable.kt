/*
 * Runs one of three deferred actions on HomeFragment, chosen by kind: 0 collapses the rewards and
 * floating layouts and resets the banner toggle icon, 1 syncs the selected tab from the cached
 * home tabs, and any other kind asks for permissions.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.HomeTab
import com.lanteno.dad.surplus.utils.collapseView

class HomeTabRunnable(val home: HomeFragment, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                home.apply {
                    binding?.apply {
                        bannerToggle.setBackgroundResource(R.drawable.ic_show_banner)

                        rewardsContainer.collapseView()
                        floatingLayout.collapseView()
                    }
                }
            }
            1 -> {
                home.apply {
                    // If several tabs report selected, the last one wins; if none does,
                    // selectedTabIndex keeps its old value.
                    AppCacheData.homeTabs.forEachIndexed { index: Int, homeTab: HomeTab ->
                        if (homeTab.selected()) {
                            selectedTabIndex = index
                        }
                    }

                    // The pager and tab jump happens only while the cached flag is false. The flag
                    // is set even when binding is null, so the jump is then skipped from that
                    // point on.
                    if (!AppCacheData.initialTabSet) {
                        binding?.apply {
                            pager.setCurrentItem(selectedTabIndex)
                            val tabAt = tabLayout.getTabAt(selectedTabIndex)
                            tabLayout.selectTab(tabAt, true)
                        }

                        AppCacheData.initialTabSet = true
                    }
                }
            }
            else -> {
                home.checkPermissions()
            }
        }
    }
}
