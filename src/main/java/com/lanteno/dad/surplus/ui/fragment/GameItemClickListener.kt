/*
 * Handles taps inside a game row of the online games list. A like tap updates the row at once and
 * then sends a request through BaseActivity.requestAction, with a kind 1 GameActionTask as its
 * callback. A tap on the icon or name opens the game only when it is available and a user is
 * logged in. Fast repeat taps are dropped before either path.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView
import com.lanteno.dad.surplus.utils.AppUtils
import logging.Logger2
import presenter.ItemPresenter

class GameItemClickListener(
    private val activity: BaseActivity<*, *>,
    private val host: OnlineGamesFragment,
    private val gameList: NonScrollableRecyclerView,
    private val games: ArrayList<AllGameBean>,
) : ItemPresenter<AllGameBean> {
    /**
     * Taps on the row itself do nothing; only the child views handled below react.
     */
    override fun onItemClick(data: AllGameBean) {}

    override fun onChildClick(view: View, data: AllGameBean) {
        when (view.id) {
            R.id.likeImage -> {
                // isFastClick filters repeat taps on the same view, so a double tap cannot send
                // two like requests.
                if (!AppUtils.isFastClick(view)) {
                    val isLogin = AppCacheData.isLogin()
                    if (isLogin) {
                        // The flag is flipped and the row refreshed before the request. games must
                        // be the same list the adapter shows, or indexOf refreshes the wrong row.
                        data.likes = !data.likes
                        val adapter = gameList.adapter
                        if (adapter != null) {
                            adapter.notifyItemChanged(games.indexOf(data))
                        }
                        BaseActivity.requestAction(
                            host.baseActivity(),
                            data,
                            null,
                            GameActionTask(data, 1, gameList, games),
                            2,
                        )
                    } else {
                        AppCacheData.showLogin()
                    }
                }
            }
            R.id.onlineGameIcon,
            R.id.gameName -> {
                if (!AppUtils.isFastClick(view)) {
                    // Only gameStatus 0 opens the game. Any other status shows the server's
                    // statusMsg, or a fixed text when that message is empty.
                    if (data.gameStatus == 0) {
                        val isLogin = AppCacheData.isLogin()
                        if (isLogin) {
                            AppUtils.openGame(host.baseActivity(), data)
                        } else {
                            AppCacheData.showLogin()
                        }
                    } else {
                        if (data.statusMsg.isNotEmpty()) {
                            activity.showToast(data.statusMsg)
                        } else {
                            activity.showToast("This game is temporarily unavailable")
                        }
                    }
                    // The click is logged whether or not the game opened or a user was logged in.
                    Logger2.logGameClick(host.baseActivity(), data.gameId)
                }
            }
        }
    }
}
