/*
 * Handles three kinds of results for the favorite-games screen, picked by type. Type 1 rebuilds
 * activity.favorsByType from a game list: games are sorted by addAt, grouped by gameGroup, and
 * folded so each favorDate keeps one head game whose groupGames holds every game of that date.
 * Type 0 is a countdown tick that walks the groupGames of the displayed games, but only when the
 * filter is "1", and redraws the adapter only if some countdownStr changed. Any other type checks
 * a BaseResponse, shows the empty view on failure, and returns isSuccess.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.utils.formatRemainingTime
import com.lanteno.dad.surplus.ui.base.RxLambda

class MyFavoriteGamesHandler(private val activity: MyFavoriteGamesActivity, private val type: Int) : RxLambda {
    override fun invoke(p0: Any?): Any {
        return when (type) {
            0 -> {
                val expire = p0 as Long
                if (activity.currentFilter == "1") {
                    var hasUpdate = false

                    for (game in activity.getDisplayedGames()) {
                        game.groupGames?.forEach { item ->
                            val futureStatus = item.countdown
                            val comingSoonText = activity.comingSoonText

                            if (futureStatus == 1) {
                                // Each call takes one off expire, e.g. 5 becomes 4 and
                                // countdownStr is reformatted from 4.
                                if (item.expire > 0) {
                                    item.expire -= 1
                                    item.countdownStr = formatRemainingTime(item.expire)
                                    hasUpdate = true
                                } else {
                                    // Both substrings must be present; at zero such an item
                                    // restarts, e.g. digit3game goes to 179 and then 178 on the
                                    // next call, while a name like digit2game gets the 59 default.
                                    if (item.gameType.contains("digit") && item.gameType.contains("game")) {
                                        val lifeSpan = when (item.gameType) {
                                            "digit1game" -> 59
                                            "digit3game" -> 179
                                            "digit5game" -> 299
                                            else -> 59
                                        }
                                        item.expire = lifeSpan.toLong()
                                        item.countdownStr = formatRemainingTime(item.expire)
                                        hasUpdate = true
                                    } else {
                                        // Comparing before assigning keeps hasUpdate false when
                                        // nothing changed, so no redraw happens.
                                        if (item.countdownStr != comingSoonText) {
                                            item.countdownStr = comingSoonText
                                            hasUpdate = true
                                        }
                                    }
                                }
                            } else {
                                if (item.countdownStr != comingSoonText) {
                                    item.countdownStr = comingSoonText
                                    hasUpdate = true
                                }
                            }
                        }
                    }

                    if (hasUpdate) {
                        // Redraws the whole list once per tick rather than once per changed item.
                        activity.adapter.notifyDataSetChanged()
                    }
                }
                Unit
            }
            1 -> {
                val games = p0 as ArrayList<AllGameBean>

                // Cleared first so that groups absent from the new list do not linger.
                activity.favorsByType.clear()

                // Sorting is stable and groupBy keeps order, so within each group the
                // earliest-added game of a date becomes that date's head.
                val sortedGames = games.sortedWith { first, second ->
                    first.addAt.compareTo(second.addAt)
                }

                val gameGroupMap = sortedGames.groupBy { it.gameGroup }

                for (group in gameGroupMap.keys) {
                    val allDates = mutableListOf<String>()
                    val dateAggregatedGames = mutableListOf<AllGameBean>()

                    gameGroupMap[group]?.forEach { game ->
                        game.likes = true

                        val dateStr = game.favorDate()

                        // The first game seen for a date becomes its head, with a new groupGames
                        // list that starts with itself.
                        if (dateStr !in allDates) {
                            allDates.add(dateStr)
                            game.groupGames = ArrayList()
                            game.groupGames?.add(game)
                            dateAggregatedGames.add(game)
                        } else {
                            // Later games of the same date are appended to the head found by
                            // matching favorDate.
                            val existingGroup = dateAggregatedGames.firstOrNull { it.favorDate() == dateStr }
                            existingGroup?.groupGames?.add(game)
                        }
                    }

                    val finalGameList = dateAggregatedGames.toCollection(ArrayList())
                    // Only group "1" is reordered, by expire ascending; other groups keep heads in
                    // addAt order.
                    if (group == "1" && finalGameList.size > 1) {
                        finalGameList.sortWith { first, second ->
                            first.expire.compareTo(second.expire)
                        }
                    }

                    activity.favorsByType[group] = finalGameList
                }

                // The list is refreshed once, after every group has been stored.
                activity.refreshList()
                Unit
            }
            else -> {
                val result = p0 as BaseResponse<*>
                if (!result.isSuccess) {
                    activity.updateEmptyView()
                }
                // Unlike the other branches, this one returns a Boolean rather than Unit.
                result.isSuccess
            }
        }
    }
}
