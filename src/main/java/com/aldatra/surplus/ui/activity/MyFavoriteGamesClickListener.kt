/*
 * Handles clicks inside rows of the favourite-games list in MyFavoriteGamesActivity. A tap on the
 * like icon toggles the favourite through the activity, which is given a GameListActions built
 * from the shared list and the RecyclerView. A tap on any other child opens the game and logs its
 * id.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.utils.AppUtils
import java.util.ArrayList
import logging.Logger2 as Logger
import presenter.ItemPresenter

class MyFavoriteGamesClickListener(
    private val activity: MyFavoriteGamesActivity,
    private val favoriteGames: ArrayList<AllGameBean>,
    private val recyclerView: RecyclerView
) : ItemPresenter<AllGameBean> {
    /**
     * A tap on the row itself does nothing. Only taps on child views lead to an action.
     */
    override fun onItemClick(data: AllGameBean) {
    }

    override fun onChildClick(child: View, data: AllGameBean) {
        when (child.id) {
            R.id.likeImage -> {
                // Rapid repeat taps on the heart are ignored, so a double tap cannot toggle the
                // favourite twice.
                if (!AppUtils.isFastClick(child)) {
                    activity.toggleFavorite(
                        data,
                        GameListActions(
                            favoriteGames,
                            activity,
                            data,
                            recyclerView,
                            0
                        )
                    )
                }
            }

            else -> {
                AppUtils.openGame(activity, child, data)
                Logger.logGame(activity, data.gameId)
            }
        }
    }
}
