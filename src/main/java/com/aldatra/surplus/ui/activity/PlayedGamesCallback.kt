/*
 * Handles the stages of loading favorited games, chosen by index. Index 0 checks a response and
 * refreshes the empty view on failure; index 1 rebuilds the games list grouped by favorite date
 * and refreshes the adapter; any other index reruns queryFavors. Every branch works on the
 * activity's shared games list and adapter.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.ui.base.RxLambda

class PlayedGamesCallback(
    private val activity: MyPlayedGamesActivity,
    private val index: Int
) : RxLambda {
    override fun invoke(value: Any?): Any {
        with(activity) {
            return when (index) {
                0 -> {
                    (value as BaseResponse<Any?>).run {
                        if (!isSuccess) {
                            updateEmptyView()
                        }
                        // The success flag is the branch's result, and the empty view is refreshed
                        // here only on failure.
                        isSuccess
                    }
                }

                1 -> {
                    (value as ArrayList<AllGameBean>).apply {
                        // Cleared first so that a repeated load does not duplicate rows.
                        games.clear()
                        val reverseList = sortedWith(ReverseAddDateComparator2())
                        val groupLine = ArrayList<String>()
                        val listRoot = ArrayList<AllGameBean>()
                        reverseList.forEach { gameBean ->
                            gameBean.likes = true
                            val addDate = gameBean.favorDate()
                            // The first game seen for a date becomes a group root whose groupGames
                            // starts with itself; later games with that date are appended to that
                            // root. Example: dates A, A, B give two roots, A holding two games and
                            // B holding one.
                            if (!groupLine.contains(addDate)) {
                                groupLine.add(addDate)
                                gameBean.groupGames = ArrayList()
                                gameBean.groupGames?.add(gameBean)
                                listRoot.add(gameBean)
                            } else {
                                listRoot.find { root ->
                                    root.favorDate() == addDate
                                }?.groupGames?.add(gameBean)
                            }
                        }
                        games.addAll(listRoot)
                        adapter.notifyDataSetChanged()
                        updateEmptyView()
                    }
                    // The grouped list reaches the screen through games and the adapter, not
                    // through this return value.
                    Unit
                }

                else -> {
                    ((value as Int)).apply {
                        queryFavors()
                    }
                    Unit
                }

            }
        }
    }
}
