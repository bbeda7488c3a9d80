/*
 * Handles clicks inside favorite-game list items. A tap on the like icon is ignored when it comes
 * as a fast repeat; otherwise it goes to handleGameAction with a mode-3 GameListActions built from
 * this favorites list and recycler view. A tap on any other view launches the game and logs the
 * click by game id. onBind only checks the item type.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter
import logging.Logger2

class MyFavoriteGamesItemListener(
    private val activity: MyFavoriteGamesActivity,
    internal val favoriteList: ArrayList<AllGameBean>,
    internal val recyclerView: RecyclerView
) : ItemPresenter<Any> {
    override fun onBind(item: Any) {
        item as AllGameBean
    }

    override fun onChildClick(view: View, item: Any) {
        val component = item as AllGameBean
        if (view.id == R.id.likeImage) {
            if (!AppUtils.isFastClick(view)) {
                activity.handleGameAction(
                    component,
                    GameListActions(favoriteList, activity, component, recyclerView, 3)
                )
            }
        } else {
            AppUtils.launchGame(activity, view, component)
            Logger2.logGameClick(activity, component.gameId)
        }
    }
}
