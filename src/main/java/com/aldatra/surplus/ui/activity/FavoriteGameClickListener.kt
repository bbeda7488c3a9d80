/*
 * Handles taps inside items of the favorite-games list shown by MyFavoriteGamesActivity. The like
 * icon passes the game to the activity's addLikeGame, together with a GameListActions built from
 * the backing list, the activity, the game and the RecyclerView. The icon or name opens the game,
 * or explains why it cannot be opened. Both paths ignore repeated taps that AppUtils.isFastClick
 * reports.
 */
package com.aldatra.surplus.ui.activity

import logging.Logger2
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

class FavoriteGameClickListener(
    val activity: MyFavoriteGamesActivity,
    val baseActivity: BaseActivity<*, *>,
    val games: ArrayList<AllGameBean>,
    val gitFavorite: RecyclerView
) : ItemPresenter<AllGameBean> {

    /**
     * Taps on the whole item are ignored; only the child views handled below react.
     */
    override fun onItemClick(data: AllGameBean) {

    }

    override fun onChildClick(child: View, data: AllGameBean) {
        when (child.id) {
            R.id.likeImage -> {
                if (!AppUtils.isFastClick(child)) {
                    activity.addLikeGame(data,
                        GameListActions(games, activity,data,gitFavorite, 2))
                }
            }

            R.id.onlineGameIcon, R.id.gameName -> {
                if(!AppUtils.isFastClick(child)){
                    // Only status 0 counts as playable, and playing it also needs a logged-in
                    // user, otherwise login is requested instead of opening the page.
                    if (data.gameStatus == 0) {
                        if (AppCacheData.isLogin()) {
                            AppUtils.openGamePage(activity, data)
                        } else {
                            AppCacheData.requestLogin()
                        }
                    } else {
                        // Any other status shows the server's message, or the fixed fallback text
                        // when that message is empty.
                        if (data.statusMsg.isNotEmpty()) {
                            baseActivity.showToast(data.statusMsg)
                        } else {
                            baseActivity.showToast("This game is temporarily unavailable")
                        }
                    }
                    // The click is logged for every tap on the icon or name that passes the
                    // fast-click check, whether the game opened, login was requested or a toast
                    // was shown.
                    Logger2.logGameClick(activity, data.gameId)
                }

            }
        }
    }
}
