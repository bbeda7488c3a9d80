/*
 * Produces one value per call for an online games fragment, and mode picks which one: an adapter,
 * a cleared game list, the activity's view model, a runnable, a tab argument, a filtered group
 * list, or groups filled with their games. The return type is Any, so each caller must cast the
 * result to what its mode yields.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import app.adapter.BaseAdapter2

class HomeTabFactory(
    @JvmField val fragment: OnlineGamesFragment,
    @JvmField val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                with(fragment) {
                    HomeGamesAdapter(
                        this,
                        requireActivity(),
                        groupedGames(),
                        R.layout.home_online_game_item,
                        OnlineGamesFragment.ShowAllClickListener()
                    )

                }
            }

            1 -> {
                fragment.updateGames(emptyList())
                Unit
            }

            2 -> {
                with(fragment) {
                    baseActivity.viewModel
                }
            }

            3 -> {
                with(fragment) {
                    ResetFlagRunnable(this)
                }
            }

            4 -> {
                with(fragment) {
                    // requireArguments throws when the fragment has no arguments, and a missing
                    // categoryId reads as 0 from the Bundle.
                    val id = requireArguments().getInt("categoryId")
                    id
                }
            }

            5 -> {
                with(fragment) {
                    val name = requireArguments().getString("parentTabName")
                    // A missing parentTabName becomes an empty string rather than null.
                    name ?: ""
                }
            }

            6 -> {
                val filterItems = ArrayList<AllGameBean>()
                val orderedGames =
                    AppCacheData.getAllGames().filter { it.filterGroup(fragment.filterGroup.value!!) }
                filterItems.addAll(orderedGames)
                if (filterItems.size > 1) filterItems.sortWith(OnlineGamesFragment.GameGroupComparator())
                filterItems
            }

            7 -> {
                with(fragment) {
                    BaseAdapter2(
                        baseActivity,
                        filteredGames(),
                        R.layout.online_tab_view,
                        GameSelectListener(fragment)
                    )
                }
            }

            else -> {
                // Every mode above 7 lands here, and filteredGames must return an ArrayList for
                // the cast to succeed. Each group's groupGames is emptied before it is refilled,
                // so repeated calls replace the child list instead of appending to it; the groups
                // themselves are changed in place.
                with(fragment) {
                    val groupedItems = ArrayList<AllGameBean>()
                    (filteredGames() as ArrayList<AllGameBean>).forEach { group ->
                        if (group.groupGames == null) {
                            group.groupGames = ArrayList()
                        } else {
                            group.groupGames?.clear()
                        }
                        group.groupGames?.addAll(
                            AppCacheData.getAllGames()
                                .filter { game -> game.filterGame(group.categoryId) }
                                .sortedWith(OnlineGamesFragment.GameOrderComparator())
                        )
                        groupedItems.add(group)
                    }
                    groupedItems
                }
            }
        }
    }
}
