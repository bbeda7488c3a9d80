/*
 * Handles clicks on a favourite-games item: the like icon toggles the like through the activity,
 * and any other view records the click.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import logging.Logger2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter
import java.util.ArrayList

class MyFavoriteGamesClickListener2(
    val activity: MyFavoriteGamesActivity,
    val games: ArrayList<AllGameBean>,
    val recyclerView: RecyclerView
) : ItemPresenter<Any> {
    override fun onBind(data: Any) {
        val item = data as AllGameBean
    }

    override fun onItemClick(v: View, data: Any) {
        val game = data as AllGameBean
        if (v.id == R.id.likeImage) {
            // A fast repeat tap on the like icon is ignored; unlike this branch, item taps below
            // are tracked without that check.
            if (!AppUtils.isFastClick(v)) {
                activity.toggleLike(game, GameListActions(games, activity, game, recyclerView, 1))
                return
            }
        }
        else {
            AppUtils.trackClick(activity, v, game)
            Logger2.logClick(activity, game.gameId)
        }
    }
}
