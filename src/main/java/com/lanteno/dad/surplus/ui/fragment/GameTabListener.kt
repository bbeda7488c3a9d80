/*
 * Switches the LotteryController's game list when a tab is picked, using the tab's tag as the game
 * type.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.google.android.material.tabs.TabLayout

class GameTabListener(val fragment: LotteryController) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The first selection only marks the tabs as ready
        if (fragment.tabsReady) {
            val selectedType = tab.tag.toString()
            // Picking the type already in the filter does nothing, so tag and filter must use the
            // same text.
            if (fragment.currentFilter().gameType != selectedType) {
                fragment.currentFilter().gameType = selectedType
                // A type with cached games shows them at once, then reloads with mode 3; a type
                // without any loads with mode 5.
                if (!fragment.gameMap()[selectedType].isNullOrEmpty()) {
                    fragment.currentGames().clear()
                    fragment.currentGames().addAll(fragment.gameMap()[selectedType]!!)
                    fragment.gameAdapter().notifyDataSetChanged()
                    val binding = fragment.binding
                    if (binding != null) {
                        // Fewer than 10 cached games turn off load-more; for example 7 cached
                        // games set no more data, while 10 keep it on.
                        binding.refreshLayout?.setNoMoreData(fragment.gameMap()[selectedType]?.size!! < 10)
                    }

                    val existBinding = fragment.binding
                    if (existBinding != null) {
                        val empty = existBinding.emptyLayout
                        if (empty != null) {
                            empty.visibility =
                                if (fragment.currentGames().isNotEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    fragment.loadGames(false, 3)
                } else {
                    fragment.loadGames(false, 5)
                }
                // With the calendar expanded, the list is also refreshed after the switch.
                if (fragment.calendarExpanded) {
                    fragment.refreshGames()
                }
            }
        } else {
            fragment.tabsReady = true
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
