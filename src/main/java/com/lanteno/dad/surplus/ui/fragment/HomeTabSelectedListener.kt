/*
 * Keeps home game tabs, the view pager and analytics in step. Each tab carries its
 * HomeTabViewBinding as its tag. Unselecting or selecting a tab rebinds a copy of its data with
 * selected set to 0 or 1, and selecting also moves the pager and sends a click event. Tabs without
 * a tag are ignored, and reselecting does nothing.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.google.android.material.tabs.TabLayout
import databinding.HomeTabViewBinding
import app.adapter.ViewBindingAdapters

class HomeTabSelectedListener(val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (tab.tag != null) {
            val tabBinding = tab.tag as HomeTabViewBinding
            // A copy with the new flag is set and then bound again, so the text view's look
            // follows the selection state.
            tabBinding.setHomeTab(tabBinding.mHomeTab!!.copy(selected = 0))
            with(ViewBindingAdapters) { tabBinding.tvTab.bindHomeTab(tabBinding.mHomeTab!!) }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.tag != null) {
            val tabBinding = tab.tag as HomeTabViewBinding
            tabBinding.setHomeTab(tabBinding.mHomeTab!!.copy(selected = 1))
            with(ViewBindingAdapters) { tabBinding.tvTab.bindHomeTab(tabBinding.mHomeTab!!) }
            // The pager page comes from the tab data's index, not from the tab's position in the
            // TabLayout.
            fragment.binding?.pager?.setCurrentItem(tabBinding.mHomeTab!!.index)
            var index = tabBinding.mHomeTab!!.name
            // Game groups 1 to 4 report fixed names, for example group 2 reports "scratch_card",
            // while any other group reports the tab's own name.
            when (tabBinding.mHomeTab!!.gameGroup) {
                1 -> {
                    index = "lottery"
                }

                2 -> {
                    index = "scratch_card"
                }

                3 -> {
                    index = "dualistic"
                }

                4 -> {
                    index = "live"
                }
            }
            // The tracking request uses event "home_game_tab_click" from "HomeFragment", with the
            // resolved name as the table and item name.
            fragment.baseActivity
                .buryPoint(
                    BuryPointRequest("home_game_tab_click", "HomeFragment", tableAndItemName = index),
                    ResponseMapper2(21)
                )
        }
    }
}
