package com.aldatra.surplus.ui.activity

import binding.FavoriteTabViewBindingImpl
import com.google.android.material.tabs.TabLayout

/**
 * Tab listener for MyFavoriteGamesActivity: updates the selected state of each tab and
 * reloads the list when a different game group is selected.
 */
class MyFavoriteGamesTabListener(
    val activity: MyFavoriteGamesActivity
) : TabLayout.OnTabSelectedListener {
    /**
     * Intentionally empty: no action is taken for this callback.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // If the cast gives null, the tab is ignored. state must be non-null, or the !! throws.
        val selectedBinding = tab.tag as FavoriteTabViewBindingImpl? ?: return
        selectedBinding.setState(selectedBinding.state!!.copy(selected = true))
        val gameGroup = selectedBinding.state!!.gameGroup
        // The list reloads only when the group actually changes, so reselecting the current group
        // does not refresh it.
        if (activity.currentFilter != gameGroup) {
            activity.currentFilter = gameGroup
            activity.refreshList()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Returns early when the cast gives null. The !! on state throws if the binding has no
        // state.
        val unselectedBinding = tab.tag as FavoriteTabViewBindingImpl? ?: return
        unselectedBinding.setState(unselectedBinding.state!!.copy(selected = false))
    }
}
