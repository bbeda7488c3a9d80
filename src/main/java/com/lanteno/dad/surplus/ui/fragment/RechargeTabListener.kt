/*
 * Keeps a tab strip and the reward pager in step, and clears a stored per-user tab dot. Selecting
 * a tagged tab may write false to a Hawk flag and refresh the parent fragment. It then marks the
 * tab item selected and sends a click event. Every selection, tagged or not, moves the pager to
 * that tab. Unselection only clears the selected mark.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import binding.ActTabItemBindingImpl
import app.binding.UserProfileBinding

class RechargeTabListener(val binding: UserProfileBinding, val parentFragment: RewardFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val tag = tab.tag
        if (tag != null){
            val tabBinding = tag as ActTabItemBindingImpl
            val bonusItem = tabBinding.tabItem!!
            val tabName = bonusItem.tabName
            // The flag starts true, so only the shouldShowTabDot branch can turn it false. A
            // positive dotNum keeps it true.
            var needMakeInvisible = true
            if (bonusItem.smallDot) {
                // toFloat throws on text that is not a number. For example, "3" keeps the flag
                // true, while "" or "0" falls through to the shouldShowTabDot check.
                if (bonusItem.dotNum.length > 0 && bonusItem.dotNum.toFloat() > 0f) {
                    needMakeInvisible = true
                } else if (AppCacheData.shouldShowTabDot(tabName)) {
                    needMakeInvisible = false
                }
            }
            if (!needMakeInvisible){
                // The key joins the tab name, the current user's id and keySuffix with
                // underscores, so the flag is stored separately for each user.
                Hawk.put("${tabName}_${AppCacheData.currentUser().id}_${AppCacheData.keySuffix}", false)
                parentFragment.refreshData()
            }
            // The selected tab is marked selected (its indicator shows), and onTabUnselected clears
            // the mark.
            tabBinding.tabItem = bonusItem.copy(selected = true)
            val name = bonusItem.tabName
            parentFragment.baseActivity.buryPoint(
                BuryPointRequest("activity_tab_click", "RechargeRewardsFragment", tableAndItemName = name.replace(" ", "_")),
                ResponseMapper2(21)
            )
        }
        // This runs even when the tag is null, so untagged tabs still switch the page.
        binding.pager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tag = tab.tag
        if (tag != null){
            val tabBinding = tag as ActTabItemBindingImpl
            val tabItem = tabBinding.tabItem!!
            // A copy is assigned rather than a field changed, so the binding receives a new item.
            tabBinding.tabItem = tabItem.copy(selected = false)
        }
    }
}
