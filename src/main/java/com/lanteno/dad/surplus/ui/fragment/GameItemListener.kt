/*
 * Reacts to child clicks in HomeWinTradeFragment's game rows; whole-row clicks do nothing.
 */
package com.lanteno.dad.surplus.ui.fragment

import logging.Logger2
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

class GameItemListener(val fragment: HomeWinTradeFragment) : ItemPresenter<Any> {
    override fun onItemClick(data: Any) {
    }

    override fun onItemChildClick(view: View, data: Any) {
        // Every row item must be an AllGameBean; any other type makes this cast throw.
        val item = data as AllGameBean
        if (view.id == R.id.likeImage) {
            // The like icon ignores rapid repeat taps and runs GameLikeToggler only through
            // AppCacheData.whenLogin.
            if (!AppUtils.isFastClick(view)) {
                AppCacheData.whenLogin(
                    GameLikeToggler(
                        item,
                        fragment,
                        0
                    )
                )
            }
        } else {
            // Any other child view opens the game and logs its gameId.
            AppUtils.openGame(fragment.requireActivity(), view, item)
            Logger2.onGameOpened(fragment.getBaseActivity(), item.gameId)
        }
    }
}
